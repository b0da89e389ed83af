/*
 * Groups a list of Staff under one role name. It is the element type of the list in
 * StaffListTreeModel.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class StaffTree : Serializable {
    var role_name: String? = null
    var role_staff_list: ArrayList<Staff>? = null
}
