/*
 * Holds a province, city and town as id-name pairs plus an address, with the ids kept as String.
 */
package com.example.dangerouscargodriver.bean

class AreaBean {
    var province_name:String? = null
    var province_id:String? = null
    var address:String? = null
    var city_id:String? = null
    var city_name:String? = null
    var town_id:String? = null
    var town_name:String? = null
}
