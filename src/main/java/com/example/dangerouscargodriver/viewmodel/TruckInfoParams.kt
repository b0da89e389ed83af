/*
 * A Serializable holder for a truck's details, so the object can be passed as a whole. Every field
 * is nullable and stays null until a caller sets it.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

class TruckInfoParams : Serializable {
    var brand: String? = null
    var cert_list: ArrayList<CertClass>? = null
    var length: Double? = null
    var sg_class: String? = null
    var tank_number: String? = null
    var tank_volume: Double? = null
    var truck_no: String? = null
    var truck_no_color: Int? = null
    var truck_photo: String? = null
    var truck_type: Int? = null
    var weight: Double? = null
}
