package com.example.dangerouscargodriver.ext

/**
 * "text".toast(): the receiver form of [toast].
 */
fun String?.toast() = toast(this)
