/*
 * Holds one staff member's record as mutable, mostly nullable properties and is Serializable, so a
 * whole record can be passed as one object. Several fields are marked as filled only in
 * fleet-management results. It is the element type of the lists in StaffListModel and StaffTree.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class Staff : Serializable {
    var approval_pound_order: Int? = null      // 是否需要审核（0：不需要，1：需要）
    var audit_remark: String? = null
    var audit_type: Int? = null                // 最新审核记录 1：不通过，2：通过
    var audit_type_ext: String? = null
    /**
     * Non-null with a default of 0, which lies outside the listed codes 1–4.
     */
    var cost_id: Int = 0                       // 1：车队管理，2：采购，3：异常费用，4：运输费用
    var dept_id: Int? = null
    var dept_name: String? = null              // (仅车队管理出参）所属车队名称
    var handle_time: String? = null            // （仅车队管理出参）处理时间
    var handle_type: Int? = null               // 处理结果类型（0：未处理，1：申请入职处理，2：申请解绑车队处理，3：变更线路处理）（仅车队管理出参）
    var head_pic: String? = null
    var id_card_num: String? = null
    var is_read: Int? = null                   // 是否已读（0：否，1：是）（仅车队管理出参）
    var name: String? = null
    var pay_freight: Int? = null               // 是否支付运价单（0：否，1：是）
    var phone: String? = null
    var remark: String? = null
    var role_class: Int? = null                // 1：老板，2：客服，3：车队，4：运营方，5：平台
    var role_name: String? = null
    var staff_id: Int? = null
    var staff_name: String? = null             // (仅车队管理出参）员工名称
    var staff_phone: String? = null            // （仅车队管理出参）员工手机号码
    var staff_status: Int? = null              // （仅车队管理出参）在职状态：0：员工已注销（之前绑定员工信息保留，员工共享车辆台账记录保留），1：在职，2：未验证
    var truck_sort_name: String? = null
    var update_time: String? = null
    /**
     * Non-null with a default of 2, so a record that never sets it reads as "no company wallet".
     */
    var use_co_wallet: Int = 2                 // 是否支持企业钱包支付 1（是） 2（否）
    var user_role_id: Int? = null              // 用户角色id
    /**
     * Plain Boolean that starts false, and the only property not named in snake_case.
     */
    var isClick = false
}
