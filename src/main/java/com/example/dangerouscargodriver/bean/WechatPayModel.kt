/*
 * Holds WeChat Pay app-payment parameters such as app id, merchant id, nonce, prepay id and
 * signature, plus a mall order's amount and id, all nullable.
 */
package com.example.dangerouscargodriver.bean

class WechatPayModel {
    var appid: String? = null
    var mch_id: String? = null
    var noncestr: String? = null
    var package_copy: String? = null
    var payment_channel_name: String? = null
    var prepayid: String? = null
    var sign: String? = null
    var signType: String? = null
    var timestamp: String? = null
    var v_mall_order_amount: String? = null
    var v_mall_order_id: Int? = null
}
