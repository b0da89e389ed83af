/*
 * Nullable String fields for a payment message order. Even valNum and resTime are held as text,
 * not numbers.
 */
package com.example.dangerouscargodriver.bean

class RkPayMsgOrderModel {
    var reqJnlNo: String? = null
    var resTime: String? = null
    var valNum: String? = null
    var resTransNo: String? = null
    var phone: String? = null
    var jqOrderId: String? = null//获取到的订单id
}
