package com.example.dangerouscargodriver.base.help

/**
 * Guards against double taps: a tap within [MIN_DELAY_TIME] of the previous one counts as fast.
 */
class ClickQuick {
    companion object {
        private const val MIN_DELAY_TIME = 1000L
        private var lastClickTime = 0L

        fun isFastClick(): Boolean {
            val now = System.currentTimeMillis()
            val fast = now - lastClickTime < MIN_DELAY_TIME
            lastClickTime = now
            return fast
        }
    }
}
