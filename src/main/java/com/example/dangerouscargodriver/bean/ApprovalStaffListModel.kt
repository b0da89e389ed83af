/*
 * Holds two approval staff lists and a cc list, each nullable, Serializable with the model.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class ApprovalStaffListModel : Serializable {
    var approval_staff_one:ArrayList<Staff>? = null
    var approval_staff_two:ArrayList<Staff>? = null
    var cc_staff:ArrayList<Staff>? = null
}
