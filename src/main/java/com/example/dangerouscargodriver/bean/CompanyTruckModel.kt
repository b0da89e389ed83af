/*
 * Holds one truck's details. Length and weight are kept as strings, so any arithmetic needs
 * parsing first, and all fields start null.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyTruckModel : Serializable {

    var tid: Int? = null
    var sg_class_name: String? = null
    var length: String? = null
    var truck_class_id: String? = null
    var truck_class_name: String? = null
    var weight: String? = null
    var truck_photo: String? = null
}
