/*
 * Holds one driving-check log entry: who made it, their phone, the time, the truck and the status.
 * Every field is nullable.
 */
package com.example.dangerouscargodriver.bean

class CheckDrivingLogModel {
    var log_id: Int? = null
    var staff_id: Int? = null//用户id
    var staff_name: String? = null
    var staff_phone: String? = null
    var create_time: String? = null
    var check_driving_status: Int? = null//0异常，1正常
    var truck_no: String? = null

}
