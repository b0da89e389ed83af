package com.example.dangerouscargodriver.bean

/**
 * All fields are nullable, and a missing bind_status matches none of the listed states.
 */
class BankCardStatusModel {
    /** -1绑定失败 1成功 2待审核 3待提交审批 */
    var bind_status : Int? = null

    /** 绑定时间 */
    var bind_time : String? = null

    /** 失败原因 */
    var bind_fail_reason : String? = null

    /** 绑定成功时间 */
    var bind_success_time : String? = null
}
