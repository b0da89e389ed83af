/*
 * Describes one truck entry: plate, class, length and weight as text, status and attribute codes
 * as nullable Ints, and location as province, city, town and string coordinates.
 */
package com.example.dangerouscargodriver.bean

class LogisticsParkTruckModel {
    var truck_class: String? = null
    var address: String? = null
    var truck_no: String? = null
    var truck_status: Int? = null
    var truck_length: String? = null
    var truck_weight: String? = null
    var sg_class: String? = null
    var province_name: String? = null
    var tid: Int? = null
    var city_name: String? = null
    var town_name: String? = null
    var truck_attr: Int? = null
    var lat: String? = null
    var lng: String? = null
}
