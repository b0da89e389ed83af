package com.example.dangerouscargodriver.ui.activity.bank

/**
 * 设为默认收款账户 (upper wallet item): puts the chosen account first, which makes it the default one.
 */
class WalletTopPurseClick(private val activity: BankNewDetailsActivity) : (Int?) -> Unit {
    override fun invoke(id: Int?) {
        activity.mViewModel.sortBankAccount(id)
    }
}
