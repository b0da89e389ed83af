/*
 * One onboarding log row: the staff member's id, name, phone and role, the status, a file count
 * and the creation time.
 */
package com.example.dangerouscargodriver.bean

class OnBoardingLogModel {
    var log_id: Int? = null
    var staff_id: Int? = null
    var staff_name: String? = null
    var staff_phone: String? = null
    var staff_role_id: Int? = null
    var staff_role_name: String? = null
    var onboarding_status: Int? = null
    var file_count: Int? = null
    var create_time: String? = null
}
