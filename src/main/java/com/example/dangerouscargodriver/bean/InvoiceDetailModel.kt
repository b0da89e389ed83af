package com.example.dangerouscargodriver.bean

import java.io.Serializable

// 开票详细信息
class InvoiceDetailModel: Serializable {
    /**
     * The class is Serializable, so any new field must be serializable too.
     */
    var invoice_id: Int ?= null // 详细信息id
    var co_name: String ?= null // 企业名称
    var tax_id_number: String ?= null // 税号
    var co_address: String ?= null // 企业地址
    var phone: String ?= null // 电话
    var account_with_bank: String ?= null // 开户行
    var account_with_bank_number: String ?= null // 银行账号
    var email: String ?= null // email
}
