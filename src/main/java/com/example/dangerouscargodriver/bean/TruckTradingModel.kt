/*
 * Holds one truck trading listing as nullable fields, with both prices stored as strings and a
 * single image string. Two helpers turn those price strings into numbers.
 */
package com.example.dangerouscargodriver.bean

class TruckTradingModel {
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
    var image: String? = null

    /**
     * Parses price: "55000" gives 55000.0, while null or non-numeric text such as "abc" gives 0.0.
     */
    fun priceGetDouble(): Double {
        return price?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Same rule for price_max: "60000" gives 60000.0, and null or unparsable text gives 0.0.
     */
    fun priceMaxGetDouble(): Double {
        return price_max?.toDoubleOrNull() ?: 0.0
    }

}
