package com.example.dangerouscargodriver.fleet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.start.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.dangerouscargodriver.onboarding.row

/** Starts [cls] (with [extras]) the way the app does, and runs it to resumed. */
fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

/** The screen [from] started last, opened in turn (the permission requests the app's screens make meanwhile, which name no screen, passed over). */
fun <T : Activity> Activity.next(cls: Class<T>): T {
    val started = waitFor { shadowOf(this).nextStartedActivity?.takeIf { it.component != null } }
    check(started.component?.className == cls.name) { "started ${started.component?.className}" }
    return Robolectric.buildActivity(cls, started).setup().get()
}

/** The texts a view shows, its own and its children's. */
fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first row of the list that shows [text] (waiting until one does). */
fun RecyclerView.rowShowing(text: String): View = waitFor {
    (0 until (adapter?.itemCount ?: 0)).map { row(it) }.firstOrNull { r -> r.texts().any { it.contains(text) } }
}
