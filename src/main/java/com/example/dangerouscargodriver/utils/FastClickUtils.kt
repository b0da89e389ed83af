package com.example.dangerouscargodriver.utils

object FastClickUtils {

    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    /**
     * True when at least a second passed since the last call, so the click may act; a repeated
     * click within the second gives false. Every call counts as a click.
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val pass = now - lastClickTime >= MIN_CLICK_DELAY_TIME
        lastClickTime = now
        return pass
    }
}
