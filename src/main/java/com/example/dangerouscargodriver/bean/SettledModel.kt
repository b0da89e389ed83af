/*
 * A nullable audit record that pairs numeric type and status codes with their text forms.
 */
package com.example.dangerouscargodriver.bean

class SettledModel {

    var audit_type: Int? = null
    var audit_type_text: String? = null
    var audit_status_text: String? = null
    var audit_status: Int? = null
    var audit_msg: String? = null
    var audit_id: Int? = null
}
