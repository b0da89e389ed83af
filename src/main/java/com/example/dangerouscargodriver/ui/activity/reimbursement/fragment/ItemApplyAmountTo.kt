/*
 * Draws a list item that shows the total amount; set total, then bind it or send the
 * "update_tv_total" payload to redraw it.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R

/**总计*/
class ItemApplyAmountTo : DslAdapterItem() {

    var total :String? = null

    init {
        itemTag = "ItemApplyAmountTo"
        itemLayoutId = R.layout.item_apply_amount_to
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Adds a 10 dp gap below the item on every bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // A null total shows as 0.
        itemHolder.tv(R.id.tv_total)?.text = "总计 ${total ?: 0} 元"

        if (payloads.containsPayload("update_tv_total")) {
            itemHolder.tv(R.id.tv_total)?.text = "总计 ${total ?: 0} 元"
        }
    }

}
