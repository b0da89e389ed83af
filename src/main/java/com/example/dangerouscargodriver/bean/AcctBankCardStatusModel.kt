package com.example.dangerouscargodriver.bean

/**
 * Card binding status, remark, account type and bind time, all nullable strings.
 */
class AcctBankCardStatusModel {
    var bank_card_status: String? = null
    var remark: String? = null
    var user_account_type: String? = null
    var bind_time: String? = null
}
