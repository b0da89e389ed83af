/*
 * Holds a process id plus lists of Staff and ApprovalLevel entries.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class ProcessModel : Serializable {
    var process_id: Int? = null//id
    var cc_staff: ArrayList<Staff>? = null
    var approval_level: ArrayList<ApprovalLevel>? = null

}
