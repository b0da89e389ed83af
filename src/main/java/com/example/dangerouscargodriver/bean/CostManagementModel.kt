/*
 * Holds a cost record's name and type, who created and last updated it and when, two free-form
 * values and a route. It does not implement Serializable.
 */
package com.example.dangerouscargodriver.bean

class CostManagementModel {

    var cost_id: Int? = null
    var cost_name: String? = null
    var cost_type_id: Int? = null
    var cost_type_name: String? = null
    var create_time: String? = null
    var create_staff_name: String? = null
    var update_staff_name: String? = null
    var update_time: String? = null
    var value_one: String? = null
    var value_two: String? = null
    var staff_count: Int? = null
    var route: ClientRoutesModel? = null
}
