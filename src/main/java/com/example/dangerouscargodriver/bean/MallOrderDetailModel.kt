/*
 * Holds the full detail of one mall order: status, delivery contact, amounts, freight, volume,
 * goods data, and create, payment and final times as text.
 */
package com.example.dangerouscargodriver.bean

class MallOrderDetailModel {
    var v_mall_order_status: Int? = null
    var v_mall_delivery_name: String? = null
    var v_mall_delivery_area: String? = null
    var v_mall_delivery_phone: String? = null
    var co_id: Int? = null
    var v_mall_order_amount: String? = null
    var v_mall_order_id: Int? = null
    var create_time: String? = null
    var payment_time: String? = null
    var final_time: String? = null
    var v_mall_goods_image: String? = null
    var v_mall_goods_price: String? = null
    var v_mall_goods_name: String? = null
    var v_mall_order_goods_price: String? = null
    var v_mall_order_volume: Int? = null
    var v_mall_order_freight: String? = null
    var v_mall_goods_desc: String? = null
    /**
     * Here the remaining time is a nullable Long, while MallOrderModel keeps the same field as an
     * Int.
     */
    var v_mall_order_time_left: Long? = null
    var v_mall_goods_id: Int? = null
}
