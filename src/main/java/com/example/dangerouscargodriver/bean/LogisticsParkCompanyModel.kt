/*
 * Holds one company entry of a logistics park listing, with contact, phone, address, logo, sort
 * order and location; every field is nullable and starts as null.
 */
package com.example.dangerouscargodriver.bean

class LogisticsParkCompanyModel {
    var alli_type: Int? = null
    var attr_str: String? = null
    var co_class_id: Int? = null
    var co_class_name: String? = null
    var co_id: Int? = null
    var co_name: String? = null
    var contact: String? = null
    /**
     * Coordinates and distance are kept as text, so callers must parse them before doing any math.
     */
    var lat: String? = null
    var lng: String? = null
    var distance: String? = null
    var logo: String? = null
    var address: String? = null
    var city_name: String? = null
    var province_name: String? = null
    var town_name: String? = null
    var sort: Int? = null
    var phone: String? = null
}
