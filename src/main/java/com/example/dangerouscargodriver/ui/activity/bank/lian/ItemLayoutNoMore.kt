/*
 * A DslAdapter item that uses the layout_no_more layout. It carries a fixed tag that sets it apart
 * from other items, and each bind writes the text after the base item's own binding.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

/**
 * Footer that closes a list: 没有更多了.
 */
class ItemLayoutNoMore : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.layout_no_more
        itemTag = "ItemLayoutNoMore"
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_text)?.text = "没有更多了"
    }
}
