package com.example.dangerouscargodriver.bean

/**
 * The number of wallets the user has opened successfully.
 */
class WalletCountModel {
    var success_count: Int? = null
}
