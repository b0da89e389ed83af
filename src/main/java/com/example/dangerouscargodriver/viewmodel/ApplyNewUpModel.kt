/*
 * Serializable mutable holder for type, payment, payee, waybill, remark and cost-list fields, each
 * nullable and null by default, with no logic.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

class ApplyNewUpModel : Serializable {
    var type_id: Int? = null
    var pay_type: Int? = null
    var payee_account: String? = null
    var waybill: Int? = null
    var remark: String? = null
    var payee_qrcode: String? = null
    var cost_list: ArrayList<CostListModel>? = null

}
