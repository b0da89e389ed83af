package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * The loading (from_) and unloading (to_) place of a cargo or an order. Ids of areas are
 * comma-joined strings, load ids are the saved places; coordinates and distance come as text.
 */
class AddressModel : Serializable {
    var from_id: String? = null
    var from_province: String? = null
    var from_city: String? = null
    var from_town: String? = null
    var from_info: String? = null
    var from_lng: String? = null
    var from_lat: String? = null
    var from_load_id: Int? = null
    var from_load_co_name: String? = null
    var from_load_contact: String? = null
    var from_load_phone: String? = null

    var to_id: String? = null
    var to_province: String? = null
    var to_city: String? = null
    var to_town: String? = null
    var to_info: String? = null
    var to_lng: String? = null
    var to_lat: String? = null
    var to_load_id: Int? = null
    var to_load_co_name: String? = null
    var to_load_contact: String? = null
    var to_load_phone: String? = null

    //出车位置
    var dispatch_lng: String? = null
    var dispatch_lat: String? = null
    var distance: String? = null
}
