package com.example.dangerouscargodriver.start

import android.os.Looper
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
