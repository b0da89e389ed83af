/*
 * Carries one approval entry for a debt payment: the amount and proof as strings, the order id and
 * number, the contact details, and how it was paid. pay_type holds the code and pay_type_name its
 * text.
 */
package com.example.dangerouscargodriver.bean

class StaffApprovalModel {
    /**
     * The amount is a String, not a number, so any arithmetic must parse it first.
     */
    var amount: String? = null          //欠款金额
    var approval_id: Int? = null
    var contacts: String? = null       //联系人
    var cost_type_name: String? = null  //采购，运输费用，异常费用，不支持对公转账，欠款流水审批，目前只支持对私转账
    var order_id: Int? = null          //订单id
    var order_number: String? = null  //订单号码
    var pay_time: String? = null        //支付时间
    var pay_type: Int? = null          //   1：微信，2：支付宝，3：其他
    var pay_type_name: String? = null
    var phone: String? = null             //联系电话
    var proof: String? = null             //凭证
    var request_no: String? = null
}
