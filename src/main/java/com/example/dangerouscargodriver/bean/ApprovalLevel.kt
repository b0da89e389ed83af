/*
 * Pairs a level id with that level's Staff list.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class ApprovalLevel :Serializable{
    var level_id:Int? = null
    var approval_staff:ArrayList<Staff>? = null
}
