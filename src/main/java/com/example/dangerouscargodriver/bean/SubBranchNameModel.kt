package com.example.dangerouscargodriver.bean

/**
 * A bank branch found by v4/findBankName.
 */
class SubBranchNameModel {
    var bank_name: String? = null
}
