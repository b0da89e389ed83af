/*
 * Holds service content: warehouse and room lists, string labels and several Int lists. All fields
 * start as null.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class ServiceContentModel {
    var warehouse_list: ArrayList<WarehouseServiceModel>? = null
    var room_list: ArrayList<RoomServiceModel>? = null
    var label:ArrayList<String>?=null
    var service_type:ArrayList<Int>?=null
    var after_service_type:ArrayList<Int>?=null
    var distribution_service:ArrayList<Int>?=null
    var repair_service:ArrayList<Int>?=null
    var transport_class:ArrayList<Int>?=null
    /**
     * The parking count and price are single nullable Ints, not lists.
     */
    var parking_space_count:Int?=null
    var parking_space_price:Int?=null
}
