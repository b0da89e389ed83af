package com.example.dangerouscargodriver.ui.activity.bank

import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBank

/**
 * Fills the bank card item with the card's detail.
 */
class BankItemConfig(private val bean: BankCardDetailModel?) : (ItemBank) -> Unit {
    override fun invoke(item: ItemBank) {
        item.data = bean
    }
}
