package com.example.dangerouscargodriver.ui.fragment.control

/*
 * The callbacks the work list's entries hand to appViewModel.walletUpgrade: the first runs when the
 * wallet check lets the user through, the second (count, code) verifies a free upgrade the way the
 * work screen itself does at start.
 */

/** 合同派单: loads the bound accounts; the work screen then opens contract dispatch or the unbound-card tip. */
internal class ContractWalletAction(
    @Suppress("UNUSED_PARAMETER") fragment: WorkFragment,
    private val itemWorkSgList: ItemWorkSgList,
) : () -> Unit {
    override fun invoke() {
        itemWorkSgList.mViewModel.getBankAccountContract()
    }
}

/** 发布货源: asks for the user's unaudited source; the work screen then opens publishing or its audit page. */
internal class PublishSourceWalletAction(private val itemWorkSgList: ItemWorkSgList) : () -> Unit {
    override fun invoke() {
        itemWorkSgList.mViewModel.findUserNoAuditSg()
    }
}

/** Verifies a free wallet upgrade (count, code), as the work screen does at start. */
internal open class VerifyFreeAction(private val itemWorkSgList: ItemWorkSgList) : (Int?, String?) -> Unit {
    override fun invoke(walletCount: Int?, code: String?) {
        itemWorkSgList.mViewModel.verifyFree(walletCount!!, code)
    }
}

internal class ContractSgAction(itemWorkSgList: ItemWorkSgList) : VerifyFreeAction(itemWorkSgList)

internal class DispatchSgAction(itemWorkSgList: ItemWorkSgList) : VerifyFreeAction(itemWorkSgList)

internal class PublishSourceSgAction(itemWorkSgList: ItemWorkSgList) : VerifyFreeAction(itemWorkSgList)

internal class WalletUpgradeSgAction(itemWorkSgList: ItemWorkSgList) : VerifyFreeAction(itemWorkSgList)
