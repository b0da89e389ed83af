/*
 * A generic server envelope holding status, message, typed data and an optional new_token.
 */
package com.example.dangerouscargodriver.net

/**
 * 服务器返回数据的基类
 */
class ResultResponse<T> {
    var status = 0
    var message: String? = null
    var data: T? = null
    var new_token :String? =null
}
