package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

/**
 * A line of text that a click selects or deselects; [singleItemSelected] hears the new state.
 */
class DslSelectorItem : DslAdapterItem() {

    var itemText: CharSequence? = null

    var singleItemSelected: ((Boolean) -> Unit)? = null

    init {
        itemLayoutId = R.layout.item_dsl_text
        itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_text)?.text = itemText
            itemHolder.itemView.isSelected = itemIsSelected
        }
        itemClick = {
            updateItemSelector(!itemIsSelected)
            singleItemSelected?.invoke(itemIsSelected)
        }
    }
}
