/*
 * Holds one staff member's fields within a training plan; every field is nullable, defaulting to
 * null.
 */
package com.example.dangerouscargodriver.bean

class TrainingPlanStaffModel {
    var staff_id: Int? = null
    var staff_name: String? = null
    var staff_phone: String? = null
    var staff_role_name: String? = null
    var create_time: String? = null
    var plan_status: Int? = null
}
