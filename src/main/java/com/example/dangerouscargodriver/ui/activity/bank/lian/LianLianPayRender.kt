package com.example.dangerouscargodriver.ui.activity.bank.lian

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 钱包列表: the account items the activity built, then, when accounts exist, the entry to bind another card,
 * and the message box last.
 */
class LianLianPayRender(
    private val activity: LianLianPayWalletActivity,
    private val list: ArrayList<AcctListModel>?
) : (DslAdapter) -> Unit {

    override fun invoke(adapter: DslAdapter) {
        adapter.removeItemFromAll(adapter.adapterItems)
        activity.lianLianPayList.forEach { adapter.addLastItem(it) }
        if (dlcIsNotEmpty(list)) {
            adapter.dslItem(R.layout.item_lian_lian_pay_real_name) {
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.tv_text)?.text = "绑定银行卡"
                    itemHolder.itemView.setOnClickListener(LianLianPayBindCardClick(activity))
                }
            }
        }
        adapter.addLastItem(activity.mItemPayWallerMessage)
    }
}
