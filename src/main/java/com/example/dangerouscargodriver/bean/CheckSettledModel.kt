/*
 * Carries a settlement flag and a message, both null when absent.
 */
package com.example.dangerouscargodriver.bean

class CheckSettledModel {
    var is_settled: Int? = null //0未签结算协议，1已签
    var msg: String? = null
}
