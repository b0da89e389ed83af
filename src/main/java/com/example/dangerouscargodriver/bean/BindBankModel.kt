package com.example.dangerouscargodriver.bean

/**
 * The reply of binding a bank card: the id of the bank account, which the status page loads.
 */
class BindBankModel {
    var id: String? = null
}
