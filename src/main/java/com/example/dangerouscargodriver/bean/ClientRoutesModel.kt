/*
 * Describes one route between two ends, with distance, contacts and a flag for whether freight has
 * been negotiated. Each end gives province, city and town both as Int fields and as string id
 * fields, along with names.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class ClientRoutesModel : Serializable {
    var from_province_id: String? = null
    var from_province_name: String? = null
    var from_city_id: String? = null
    var from_city_name: String? = null
    var from_town_id: String? = null
    var from_town_name: String? = null
    /**
     * These Int fields sit beside the string id fields. Nothing here keeps the two in sync, so
     * each is filled on its own.
     */
    var from_province: Int? = null
    var from_city: Int? = null
    var from_town: Int? = null
    var to_province: Int? = null
    var to_city: Int? = null
    var to_town: Int? = null
    var to_province_id: String? = null
    var to_province_name: String? = null
    var to_city_id: String? = null
    var to_city_name: String? = null
    var to_town_id: String? = null
    var to_town_name: String? = null

    var distance: String? = null
    /**
     * Unlike most fields here, route_id is non-null and starts at 0.
     */
    var route_id: Int = 0
    var route_name: String? = null
    var from_contact: String? = null
    var from_phone: String? = null
    var to_contact: String? = null
    var to_phone: String? = null
    var settledType = false //是否已协商过运价

}
