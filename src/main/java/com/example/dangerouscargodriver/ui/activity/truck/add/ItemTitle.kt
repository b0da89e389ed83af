/*
 * Defines a list row that shows one heading: the text field starts as a fixed prompt, and every
 * bind, whether full or carrying the update_title payload, copies it into the title view.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R

class ItemTitle : DslAdapterItem() {
    /**
     * Change this and rebind the row to update the heading on screen.
     */
    var text: String = ""

    init {
        itemTag = "ItemTitle"
        itemLayoutId = R.layout.item_title_dsl
        text = "请填写基础信息"
    }

    override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_title)?.text = text
        if (payloads.containsPayload("update_title")) {
            itemHolder.tv(R.id.tv_title)?.text = text
        }
    }
}
