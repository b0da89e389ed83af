/*
 * Holds a selectable bank's id, name and card number, all nullable.
 */
package com.example.dangerouscargodriver.bean

/**
 * 选择银行卡
 */
class BankInfo {
    var bank_id: String? = null
    var bank_name: String? = null

    var bank_card: String? = null
}
