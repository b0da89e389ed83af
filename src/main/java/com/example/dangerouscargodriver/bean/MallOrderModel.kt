/*
 * Describes one order in a list: status, company, goods name, image and price, amount, volume and
 * remaining time; every field is nullable and starts as null.
 */
package com.example.dangerouscargodriver.bean

class MallOrderModel {
    var v_mall_order_status: Int? = null
    var co_name: String? = null
    var co_id: Int? = null
    var v_mall_order_amount: String? = null
    var v_mall_goods_desc: String? = null
    var v_mall_goods_name: String? = null
    var v_mall_goods_image: String? = null
    var v_mall_order_id: Int? = null
    var v_mall_order_volume: Int? = null
    var v_mall_goods_price: String? = null
    var v_mall_order_time_left: Int? = null
}
