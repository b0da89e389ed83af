/*
 * Account message: an Int type, with title, content, amount, opening info and time as strings.
 */
package com.example.dangerouscargodriver.bean

class AcctMessageBoxModel {
    var type: Int? = null
    var title: String? = null
    var content: String? = null
    /**
     * 变动金额
     */
    var amount: String? = null
    var open_acct_info: String? = null
    var create_time: String? = null
}
