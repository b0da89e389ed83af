/*
 * Holds a short staff summary, all nullable: picture, name, phone, role name and id.
 */
package com.example.dangerouscargodriver.bean

class StaffModel {
    var head_pic: String? = null
    var name: String? = null
    var phone: String? = null
    var role_name: String? = null
    var staff_id: Int? = null
}
