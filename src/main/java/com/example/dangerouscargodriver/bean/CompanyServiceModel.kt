/*
 * Describes one service entry and nests lists of CompanyRoom and WarehouseListModel. Because the
 * class is Serializable, the nested element types must also be serializable for Java serialization
 * to succeed.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyServiceModel : Serializable {

    var service_id: Int? = null
    var service_type: String? = null
    var after_service_type: String? = null
    var service_name: String? = null
    var service_class: Int? = null
    var transport_class: String? = null
    var service_class_name: String? = null
    var label: String? = null
    var icon: String? = null
    var distribution_service: String? = null
    var repair_service: String? = null
    var parking_space_count: Int? = null
    var parking_space_price: Int? = null
    /**
     * A null list and an empty list are different states, so readers must check for null before
     * iterating.
     */
    var room_list: ArrayList<CompanyRoom>? = null
    var warehouse_list: ArrayList<WarehouseListModel>? = null
}
