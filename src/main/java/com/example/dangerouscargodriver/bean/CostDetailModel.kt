/*
 * Carries the same cost fields as CostManagementModel plus staff and truck lists, and it does not
 * implement Serializable.
 */
package com.example.dangerouscargodriver.bean

class CostDetailModel {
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
    /**
     * This count is stored apart from staff_list, so the two can disagree.
     */
    var staff_count: Int? = null
    var route: ClientRoutesModel? = null
    var staff_list: ArrayList<Staff>? = null
    var truck_list: ArrayList<TruckModelX>? = null
}
