/*
 * Holds an order's amount, goods price and freight, all as nullable strings.
 */
package com.example.dangerouscargodriver.bean

class MallOrderGoodsModel {
    var v_mall_order_amount: String? = null
    var v_mall_order_goods_price: String? = null
    var v_mall_order_freight: String? = null
}
