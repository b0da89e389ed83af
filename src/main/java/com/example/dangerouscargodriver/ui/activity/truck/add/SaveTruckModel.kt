/*
 * Holds the fields of a truck to be saved, one mutable property each with snake_case names; all
 * start null except truck_no_color, which defaults to 1.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import java.util.ArrayList

class SaveTruckModel {
    var source: Int? = null
    var tid: Int? = null
    var truck_age : Int ?=null
    var truck_class: Int? = null
    var truck_no: String? = null
    var truck_no_color: Int = 1
    var truck_type: Int? = null
    var vin_no: String? = null
    var weight: Double? = null
    var brand : String ?=  null
    var length: Int? = null
    var sg_class : String ?=  null
    var vehicle_license: String? = null
    var road_license: String? = null
    var truck_photo: String? = null
    var trailer_type: Int? = null
    var road_permit_no: String? = null
    var road_permit_due_date: String? = null
    /**
     * Stays null until a list is assigned; an empty list is kept apart from null.
     */
    var insure: ArrayList<Insure>? = null

}
