package com.example.dangerouscargodriver.start

import android.os.Looper
import com.example.dangerouscargodriver.controller.AreaInfoController
import java.time.Duration
import java.util.Collections
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where the backend's answers land) until [value] gives something, at most
 * [timeoutMs] of real time.
 */
fun <T> waitFor(timeoutMs: Long = 20_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

/** Runs what the main looper holds for the next second (first loads wait 300 ms, refreshes animate). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/**
 * The app's area tree (AreaInfoController, one per process) loaded by a fresh controller, as a new start of the app has,
 * down to the first city's districts: the tests share one process and Robolectric drops the loopers' queued messages
 * when a test ends, an earlier test's unfinished load with them.
 */
fun areaTreeLoaded() {
    AreaInfoController::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    val tree = AreaInfoController.Instance()
    waitFor { tree.provinceInfo.firstOrNull()?.city?.firstOrNull()?.district?.takeIf { it.isNotEmpty() } }
}

/**
 * What [block] leaves uncaught on any thread (the default handler records it, restored after), as an answer's observer
 * failing in a request's coroutine does: on a phone the app dies of it. [block] is handed the record so far.
 */
fun uncaughtIn(block: (recorded: List<Throwable>) -> Unit): List<Throwable> {
    val recorded = Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> recorded += e }
    try {
        block(recorded)
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    return recorded.toList()
}
