package com.example.dangerouscargodriver.net

/**
 * The envelope of every backend answer, as read by the Java screens' interface.
 */
class BaseModle<T> {
    var status = 0
    var message: String? = null
    var data: T? = null
    var new_token: String? = null
}
