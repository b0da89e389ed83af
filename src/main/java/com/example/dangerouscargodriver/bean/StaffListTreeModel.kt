/*
 * Same count-plus-list shape as StaffListModel, but each list entry is a StaffTree that groups
 * staff by role.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class StaffListTreeModel : Serializable {
    var staff_count: Int? = null
    var staff_list: ArrayList<StaffTree>? = null
}
