/*
 * Carries a truck team's profile: its name, contact details, description and head picture, an
 * address split into province, city and town ids with their names, and a carrier id.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Every property is mutable and defaults to null, so an instance made with no arguments can be
 * filled field by field, and Serializable lets it be passed whole.
 */
class TruckTeamDetailModel:Serializable{
    var team_id: Int? = null
    var team_name: String? = null
    var address: String? = null
    var city_id: Int? = null
    var city_name: String? = null
    var town_id: Int? = null
    var town_name: String? = null
    var province_id: Int? = null
    var contact: String? = null
    var create_time: String? = null
    var phone: String? = null
    var head_pic: String? = null
    var team_desc: String? = null
    var carrier_id: Int? = null
    var province_name: String? = null
    var sg_class_name: String? = null
    var sg_class: String? = null
}
