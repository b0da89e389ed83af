/*
 * Describes one contract: its goods, its weight progress and both ends of its route, each end with
 * contact, phone, place names and ids. Every field is a nullable mutable property left null until
 * assigned, except settledType, which defaults to false.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Declared open so that other classes can extend it and inherit all these fields.
 */
open class ContractModel : Serializable {
    var contract_id: Int? = null
    var contract_name: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var prompt_status: Int? = null

    var goods_name: String? = null
    var goods_id: Int? = null

    /**
     * Progress is held both as a string and as a Float percentage, and nothing here ties the two
     * together.
     */
    var finish_proportion: String? = null
    var percentage: Float? = null
    var goods_weight: Float? = null
    var total_weight: String? = null

    var route_from_contact: String? = null
    var route_from_town: String? = null
    var route_from_city: String? = null
    var route_from_province: String? = null
    var route_from_town_id: String? = null
    var route_from_city_id: String? = null
    var route_from_province_id: String? = null
    var route_from_phone: String? = null

    var route_to_contact: String? = null
    var route_to_phone: String? = null
    var route_to_town_id: String? = null
    var route_to_city_id: String? = null
    var route_to_province_id: String? = null

    var route_to_town: String? = null
    var route_to_city: String? = null
    var route_to_province: String? = null
    var sg_class_id: Int? = null
    var sg_class_name: String? = null
    var finish_weight: String? = null

    var goods_weight_done: Float? = null //已装重
    /**
     * It is non-null with false as the default, so unlike the other fields it never reads as
     * unset.
     */
    var settledType: Boolean = false

}
