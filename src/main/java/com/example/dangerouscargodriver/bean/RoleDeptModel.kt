/*
 * A role with its id, its name and the StaffDeptModel entries under it.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class RoleDeptModel {
    var role_id: Int? = null
    var role_name: String? = null
    var staff_list: ArrayList<StaffDeptModel>? = null
}
