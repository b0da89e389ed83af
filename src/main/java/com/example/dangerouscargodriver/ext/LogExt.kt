/*
 * Writes debug and error lines under one default tag; the nullable forms log "null" for a missing
 * message and use other JVM names to avoid clashing signatures.
 */
package com.example.dangerouscargodriver.ext

import android.util.Log

const val LOG_TAG = "DangerousCargoDriver"

fun String.logd(tag: String = LOG_TAG) {
    Log.d(tag, this)
}

@JvmName("logdMessage")
fun logd(message: String?, tag: String = LOG_TAG) {
    Log.d(tag, message ?: "null")
}

fun String.loge(tag: String = LOG_TAG) {
    Log.e(tag, this)
}

@JvmName("logeMessage")
fun loge(message: String?, tag: String = LOG_TAG) {
    Log.e(tag, message ?: "null")
}
