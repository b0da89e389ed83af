/*
 * Holds one truck record as a Serializable data class: audit status, company, driver, size and
 * type fields, all nullable and defaulting to null.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Java serialization of an instance fails unless any non-null driver value is itself serializable.
 */
data class TruckModelX(
    var audit_msg: String? = null,
    var audit_status: Int? = null,
    var co_city: String? = null,
    var co_name: String? = null,
    var create_time: String? = null,
    var driver: DriverModel? = null,
    var is_working: Int? = null,
    var length: String? = null,
    var sg_class: String? = null,
    var source: Int? = null,
    var source_name: String? = null,
    var tid: Int? = null,
    var truck_age: Int? = null,
    var truck_class: Int? = null,
    var truck_no: String? = null,
    var truck_photo: String? = null,
    var truck_type: Int? = null,
    var truck_type_name: String? = null,
    var update_time: String? = null,
    var weight: String? = null,
    var cost_id: Int? = null
) : Serializable
