package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

/**
 * The "add capacity" button at the end of the own-capacity list; its itemClick is set by the
 * screen.
 */
class ItemAddHave : DslAdapterItem() {
    init {
        itemTag = "ItemAddHave"
        itemLayoutId = R.layout.item_add_transport
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_text)?.text = "添加运力"
    }
}
