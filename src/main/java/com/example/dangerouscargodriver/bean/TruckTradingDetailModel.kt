package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class TruckTradingDetailModel {
    /**
     * truck_class : XXX车
     * uid : 12
     * trading_class_id : 18
     * brand : 卡车
     * age : 3
     * image : []
     * city_id : 1
     * province_name : 湖南省
     * describe : 测试
     * register_time : 2018-08-01 00:00:00
     * contacts : 测试
     * province_id : 1
     * trading_id : 39
     * phone :
     * town_id : 11
     * city_name : 长沙市
     * town_name : 望城区
     * price : 55000
     * price_max : 60000
     */

    var truck_class: String? = null
    var uid: Int? = null
    var trading_class_id: Int? = null
    var brand: String? = null
    var age: Int? = null
    var city_id: Int? = null
    var province_name: String? = null
    var describe: String? = null
    var register_time: String? = null
    var contacts: String? = null
    var province_id: Int? = null
    var trading_id: Int? = null
    var phone: String? = null
    var town_id: Int? = null
    var city_name: String? = null
    var town_name: String? = null
    var price: String? = null
    var price_max: String? = null
    var create_time: String? = null
    var images: ArrayList<String>? = null

    /**
     * price is kept as text; null or non-numeric input reads as 0.0, so "55000" gives 55000.0.
     */
    fun priceGetDouble(): Double {
        return price?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Same rule for price_max, so a zero result cannot be told apart from an unparsable value.
     */
    fun priceMaxGetDouble(): Double {
        return price_max?.toDoubleOrNull() ?: 0.0
    }

}
