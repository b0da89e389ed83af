/*
 * Serializable description of one approval type with its cost fields, groups and process; every
 * field starts null.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class ApprovalTypeDetailModel:Serializable {
    var class_id:Int? = null
    var type_id:Int? = null
    var name:String? = null
    var auth_edit:Int? = null
    var cost_field:ArrayList<CostModel>? = null
    var group:ArrayList<GroupApproval>? = null
    var process:ProcessModel? = null
}
