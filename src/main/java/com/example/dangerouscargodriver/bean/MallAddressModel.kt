/*
 * Holds one delivery address with recipient name, phone, region and ids; isClick is a non-null
 * Boolean starting at false, while the other fields are nullable and start as null.
 */
package com.example.dangerouscargodriver.bean

class MallAddressModel {
    var isClick:Boolean = false
    var v_mall_delivery_address: String? = null
    var v_mall_delivery_name: String? = null //收件人

    var v_mall_delivery_phone: String? = null //手机号

    var v_mall_delivery_region: String? = null //区域

    var v_mall_delivery_address_id: Int? = null //收件人信息ID

    var is_default //默认
            : Int? = null

    var v_mall_delivery_region_id: String? = null
}
