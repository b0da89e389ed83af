/*
 * Warehouse service data with class ids and goods as string lists, area as Float, and class and
 * type as Int, all nullable.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class WarehouseServiceModel {

    var sg_class_id: ArrayList<String>?=null
    var warehousing_area: Float? = null
    var warehousing_class: Int? = null
    var warehousing_goods: ArrayList<String>? = null
    var warehousing_type: Int? = null
}
