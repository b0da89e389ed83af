/*
 * Plain nullable holder for one record's id, type, text, amount and time.
 */
package com.example.dangerouscargodriver.bean

class FrozeRecordModel {
    var acct_froze_record_id: Int? = null
    var type: Int? = null
    var desc: String? = null
    var amount: String? = null
    var create_time: String? = null

}
