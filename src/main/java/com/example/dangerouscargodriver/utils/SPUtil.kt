package com.example.dangerouscargodriver.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

/**
 * The app's small settings store (shared preferences). Texts, flags and numbers are kept as they
 * are; any other value is kept as its JSON. A key that is not a string is stored under its text.
 */
object SPUtil {

    /** Set to false once the first launch is over (privacy consent and guide done). */
    const val KEY_IS_FIRST = "isFirst"

    private val sp: SPUtils get() = SPUtils.getInstance()

    @JvmStatic
    fun put(key: Any, value: Any?) {
        val name = key.toString()
        when (value) {
            null -> sp.remove(name)
            is String -> sp.put(name, value)
            is Boolean -> sp.put(name, value)
            is Int -> sp.put(name, value)
            is Long -> sp.put(name, value)
            is Float -> sp.put(name, value)
            else -> sp.put(name, GsonUtils.toJson(value))
        }
    }

    /** The stored text, or "" when nothing is stored under the key. */
    @JvmStatic
    fun getString(key: String): String = sp.getString(key, "")

    @JvmStatic
    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    @JvmStatic
    fun remove(key: String) = sp.remove(key)

    /** True until put(KEY_IS_FIRST, false) has been called. */
    @JvmStatic
    fun isFirst(): Boolean = sp.getBoolean(KEY_IS_FIRST, true)
}
