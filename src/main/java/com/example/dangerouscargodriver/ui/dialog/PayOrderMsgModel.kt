/*
 * Serializable holder of a mall order's payment details: amount, payee account, delivery contact
 * and region, goods and order ids, price and volume; every field except type is nullable.
 */
package com.example.dangerouscargodriver.ui.dialog

import java.io.Serializable

///支付信息
class PayOrderMsgModel : Serializable {
    var v_mall_delivery_phone: String? = null
    var amount: String? = null
    var payee_user_account_no: String? = null
    var v_mall_delivery_address: String? = null
    var v_mall_delivery_name: String? = null
    var v_mall_delivery_region: String? = null
    var v_mall_delivery_region_id: String? = null
    var v_mall_goods_id: Int? = null
    var v_mall_goods_price: String? = null
    var v_mall_order_volume: String? = null
    var v_mall_order_id: Int? = null
    /**
     * Stays 2 unless a caller sets it.
     */
    var type: Int = 2 //订单类型

}
