/*
 * Has the same fields as CheckDrivingLogModel minus the phone, plus check_content, which the
 * caller must split back into items.
 */
package com.example.dangerouscargodriver.bean

class CheckDrivingModel {
    var log_id: Int? = null
    var staff_id: Int? = null
    var staff_name: String? = null
    var create_time: String? = null
    var truck_no: String? = null
    var check_driving_status: Int? = null //0异常，1正常
    var check_content: String? = null//检查的项目拼接到一个字符串里，用，逗号分割
}
