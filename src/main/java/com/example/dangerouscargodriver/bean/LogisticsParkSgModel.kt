/*
 * Describes one cargo-source entry, with origin and destination as province, city and town text,
 * plus freight, weight and coordinates held as strings.
 */
package com.example.dangerouscargodriver.bean

/**
 * 货源Model
 */
class LogisticsParkSgModel {
    var sg_class_name: String? = null
    var sg_id: Int? = null
    var truck_class: String? = null
    var sg_class_logo: String? = null
    var create_time: String? = null
    var sg_name: String? = null
    var from_city: String? = null
    var from_province: String? = null
    var sg_freight: String? = null
    var from_town: String? = null
    var lat: String? = null
    var lng: String? = null
    var to_city: String? = null
    var to_province: String? = null
    var to_town: String? = null
    var sg_weight: String? = null
    var address: String? = null
    /**
     * Unlike the other fields, payment_form is a non-null Int and reads -1 until it is assigned.
     */
    var payment_form = -1

}
