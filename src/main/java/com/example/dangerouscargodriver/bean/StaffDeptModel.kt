/*
 * Holds a staff member's id, name and phone, and the truck number tied to them.
 */
package com.example.dangerouscargodriver.bean

class StaffDeptModel {
    var staff_id: Int? = null
    var staff_name: String? = null
    var staff_phone: String? = null
    var truck_no: String? = null
}
