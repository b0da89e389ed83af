package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * 类描述：车主审批组
 */
class GroupApproval : Serializable {

    /**
     * group_id : 作业组主键id
     * approval_staff : 审批人
     * submit_staff : 提交人
     */

    var group_id: Int? = null
    /**
     * Staff must also be Serializable, or serializing a set value fails.
     */
    var approval_staff: Staff? = null
    var submit_staff: ArrayList<Staff>? = null
}
