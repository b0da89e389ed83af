/*
 * Describes one mall goods item with its seller company, description, sales count and price text;
 * v_mall_goods_image holds a list of image strings rather than a single one.
 */
package com.example.dangerouscargodriver.bean

class MallGoodsModel {
    var co_name: String? = null
    var co_logo: String? = null
    var co_id: Int? = null
    var v_mall_goods_id: Int? = null
    var v_mall_goods_desc: String? = null
    var v_mall_goods_image: ArrayList<String>? = null
    var v_mall_goods_sales: Int? = null
    var v_mall_goods_name: String? = null
    var v_mall_goods_price: String? = null
    var sharing_login: Int? = null
}
