/*
 * Binds one label chip in LabelDisplayItem's nested adapter: it shows the fixed goodsName, makes
 * the delete icon visible, and tapping that icon removes this chip's own item from the adapter.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visible

internal class GoodsItemBinder(
    private val goodsName : String,
    private val item: LabelDisplayItem,
    private val boundItem: DslAdapterItem
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_name)?.setText(goodsName)
        itemHolder.img(R.id.iv_delete)?.let { view ->
            view.visible()
            view.setOnClickListener {
                item.dslAdapter.render {
                    // Removes by item reference rather than position, so the right chip goes even
                    // after others have moved.
                    removeItemFromAll(listOf(boundItem))
                }
            }
        }
    }

}
