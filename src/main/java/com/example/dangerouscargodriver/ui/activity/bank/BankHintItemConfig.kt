package com.example.dangerouscargodriver.ui.activity.bank

/**
 * The hint under the wallet items is the fixed text of item_bank_hint: there is nothing of the card to put in it.
 */
class BankHintItemConfig : () -> Unit {
    override fun invoke() {
    }
}
