package com.example.dangerouscargodriver.ui.activity.company.item

import android.widget.EditText
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visible

/**
 * Binds a chip added through the dialog. The name is read from etTag each time the chip binds, not
 * when it was added.
 */
internal class TagItemBinder(
    private val etTag: EditText?,
    private val item: LabelDisplayItem,
    private val boundItem: DslAdapterItem
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_name)?.setText(etTag?.text.toString())
        itemHolder.img(R.id.iv_delete)?.let { view ->
            view.visible()
            // Removes only boundItem, this chip's own item, from the nested adapter.
            view.setOnClickListener {
                item.dslAdapter.render {
                    removeItemFromAll(listOf(boundItem))
                }
            }
        }
    }

}
