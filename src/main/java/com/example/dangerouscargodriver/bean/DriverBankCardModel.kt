package com.example.dangerouscargodriver.bean

/**
 * The flags are Int 0/1 rather than Boolean; null means no value was set.
 */
class DriverBankCardModel {
    // 是否绑定过银行卡：0=否 1=是
    var is_bind_bankCard: Int? = null
    // 是否绑定过小微：0=否 1=是
    var is_bind: Int? = null
    // 是否是本公司员工 0=否 1=是
    var is_own_company_staff: Int? = null
    // 银行卡号
    var card_num: String? = null
    // 渠道
    var channel: Int? = null
    // 终端虚拟账号
    var virlAcctNo: String? = null
}
