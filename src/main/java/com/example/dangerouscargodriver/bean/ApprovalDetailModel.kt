/*
 * Serializable holder for one approval's details: submitter, payee, payment, cost and staff
 * fields, all nullable and starting null.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object succeeds only when Staff and CostListModelX are Serializable
 * as well.
 */
class ApprovalDetailModel:Serializable {
    var approval_id:Int? = null
    var approval_power:Int? = null
    /**
     * Nested one level deeper than cc_staff: an outer list of inner Staff lists.
     */
    var approval_staff:ArrayList<ArrayList<Staff>>? = null
    var approval_status_id:Int? = null
    var approval_status_name:String? = null
    var approval_type_id:Int? = null
    var approval_type_name:String? = null
    var bank_card:String? = null
    var bank_name:String? = null
    var cc_staff:ArrayList<Staff>? = null
    var cost_list:ArrayList<CostListModelX>? = null
    var create_time:String? = null
    var order_id:Int? = null
    var order_number:String? = null
    var pay_info_require:Int? = null
    var pay_proof:String? = null
    var pay_type_id:Int? = null
    var pay_type_name:String? = null
    var payee_account:String? = null
    var payee_bank_account_id:String? = null
    var payee_qrcode:String? = null
    var remark:String? = null
    var request_no:String? = null
    var submit_staff_id:Int? = null
    var submit_staff_name:String? = null
    var submit_staff_phone:String? = null
    /**
     * Amounts are kept as String, so any arithmetic needs parsing first.
     */
    var total_amount:String? = null

}
