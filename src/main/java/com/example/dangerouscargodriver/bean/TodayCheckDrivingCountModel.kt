/*
 * Holds today's driving-check counts (abnormal, configured and normal) and a log id that starts at
 * 0 rather than null.
 */
package com.example.dangerouscargodriver.bean

class TodayCheckDrivingCountModel {
    var abnormal_count: Int? = null
    var check_config_count: Int? = null
    var normal_count: Int? = null
    var log_id: Int? = 0
}
