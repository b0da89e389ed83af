package com.example.dangerouscargodriver.ui.activity.truck.add

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * One trailer type (an SgClass in itemData) in the type drawer. A tap selects it in the adapter
 * (single selection) before the host's itemClick runs.
 */
class ItemTrailerClass : DslAdapterItem() {
    init {
        itemTag = "ItemTrailerClass"
        itemLayoutId = R.layout.item_trailer_class
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_text)?.text = (itemData as SgClass?)?.class_name
        itemHolder.img(R.id.iv_click)?.setImageResource(if (itemIsSelected) R.mipmap.ic_cb_yes else R.mipmap.ic_cb_no)
        itemHolder.itemView.setOnClickListener {
            updateItemSelector(true)
            itemClick?.invoke(it)
        }
    }
}
