/*
 * A mutable data class pairing a String key with an Int value.
 */
package com.example.dangerouscargodriver.bean

data class KeyValueModel(var key: String, var value: Int)
