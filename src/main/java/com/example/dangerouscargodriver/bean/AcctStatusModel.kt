/*
 * Account opening status record; every field, including status and request time, is a nullable
 * string.
 */
package com.example.dangerouscargodriver.bean

class AcctStatusModel {
    var user_account_type: String? = null
    var user_account_status: String? = null
    var open_acct_request_time: String? = null
    var remark: String? = null
    var linked_acctno: String? = null
    var user_account_no: String? = null
}
