package com.example.dangerouscargodriver.bean

class PortalInvoiceDetailModel {
    var invoice_id: Int? = null     //发票id
    var co_name: String? = null     //公司名称
    var tax_id_number: String? = null    //税号
    var co_address: String? = null  //公司地址
    var account_with_bank: String? = null //开户银行
    /**
     * The account number is a String, so long digit runs and leading zeros survive.
     */
    var account_with_bank_number: String? = null  //开户行账号
    var phone: String? = null //公司电话
    var email: String? = null         //邮箱
}
