/*
 * Collects route paths from two sources into one sorted set, so a path named in both is checked
 * once, then looks each up in TheRouter's route map. A path fails when it has no entry, names a
 * class that cannot be loaded, or names a non-Activity class, and the assertion lists every
 * failure as "path -> class name" (null if unmapped).
 */
package com.example.dangerouscargodriver.start

import android.app.Activity
import com.example.dangerouscargodriver.base.router.TheRouterCompass
import com.therouter.router.matchRouteMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every route path the code uses (TheRouterCompass and each TheRouter.build("...") literal) opens an
 * activity class, as registered at start.
 */
@RunWith(RobolectricTestRunner::class)
class RouteTableTest {

    @Test
    fun everyPathResolvesToAnActivity() {
        val paths = sortedSetOf<String>()
        // Only String fields whose names start with THE count; get(null) reads them as static
        // fields.
        TheRouterCompass::class.java.declaredFields
            .filter { it.type == String::class.java && it.name.startsWith("THE") }
            .forEach { it.isAccessible = true; paths += it.get(null) as String }
        // Group 1 is quoted text passed straight to build; a path held in a variable is not
        // matched here.
        val literal = Regex("""TheRouter\s*\.build\(\s*"([^"]+)"""")
        // The relative path resolves against the working directory, which must be the module root
        // to find sources.
        File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .forEach { f -> literal.findAll(f.readText()).forEach { paths += it.groupValues[1] } }

        val unresolved = paths.filter { path ->
            val className = matchRouteMap(path)?.className ?: return@filter true
            try {
                !Activity::class.java.isAssignableFrom(Class.forName(className))
            } catch (e: ClassNotFoundException) {
                true
            }
        }.map { "$it -> ${matchRouteMap(it)?.className}" }
        assertEquals(emptyList<String>(), unresolved)
    }
}
