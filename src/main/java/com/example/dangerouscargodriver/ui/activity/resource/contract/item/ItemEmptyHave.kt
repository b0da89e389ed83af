/*
 * Shows the "no capacity" message and hides itself whenever the same adapter holds any
 * ItemOwnCapacity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visibleOrGone

/**
 * Placeholder of the own-capacity list: shown only while no capacity has been picked.
 */
class ItemEmptyHave : DslAdapterItem() {
    init {
        itemTag = "ItemEmptyHave"
        itemLayoutId = R.layout.item_empty_transport
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        (itemHolder.itemView as? TextView)?.text = "暂无运力，请添加运力"
        // The comparison with false also shows the placeholder when the item has no adapter yet.
        // With one ItemOwnCapacity in the list, none returns false and the row is gone.
        itemHolder.itemView.visibleOrGone(itemDslAdapter?.adapterItems?.none { it is ItemOwnCapacity } != false)
    }
}
