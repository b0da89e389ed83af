/*
 * Wraps a nullable staff count and a flat, nullable list of Staff. The count is stored on its own,
 * not taken from the list.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class StaffListModel : Serializable {
    var staff_count: Int? = null
    var staff_list: ArrayList<Staff>? = null
}
