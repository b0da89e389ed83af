/*
 * Serializable record of one approval participant; every field is nullable, including
 * audit_remark, audit_type and update_time.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class ApprovalStaffModel : Serializable {
    var head_pic:String? = null
    var name:String? = null
    var role_name:String? = null
    var staff_name:String? = null
    var user_role_id:Int? = null
    var audit_remark:String? = null
    var audit_type:String? = null
    var update_time:String? = null
}
