/*
 * Carries a cancellation's details as a Serializable bean of nullable strings, so is_cancelling is
 * read as text rather than as a boolean.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CancelInfo : Serializable {
    var cancel_approval_staff_name: String? = null
    var cancel_create_staff_name: String? = null
    var cancel_create_time: String? = null
    var cancel_operate_time: String? = null
    var cancel_reason: String? = null
    var compensation: String? = null
    var current_user_type: String? = null
    var is_cancelling: String? = null
}
