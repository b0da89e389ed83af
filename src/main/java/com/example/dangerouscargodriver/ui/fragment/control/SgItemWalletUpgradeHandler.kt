/*
 * Runs an order action through appViewModel.walletUpgrade, wrapping the content label, fragment,
 * order and list item in an OrderActionInvoker, with WalletUpgradeSgAction as the second callback
 * and false as the final flag.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.OrderListBean

internal class SgItemWalletUpgradeHandler(
    private val fragment: WorkFragment,
    private val itemWorkSgList: ItemWorkSgList,
) : (String, OrderListBean) -> Unit {
    override fun invoke(content: String, item: OrderListBean) {
        appViewModel.walletUpgrade(fragment.requireContext(),fragment.parentFragmentManager,OrderActionInvoker(content,fragment,item,itemWorkSgList), WalletUpgradeSgAction(itemWorkSgList),false)
    }
}
