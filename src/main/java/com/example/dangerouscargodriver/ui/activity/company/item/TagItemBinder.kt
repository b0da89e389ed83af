package com.example.dangerouscargodriver.ui.activity.company.item

import android.widget.EditText
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visible

/**
 * Binds a chip added through the dialog: a label of LabelDisplayItem or a goods tag of
 * WarehousingServiceItem. The name is read from etTag each time the chip binds, not when it was
 * added; tapping delete removes this chip's own item from its owner's nested adapter.
 */
internal class TagItemBinder(
    private val etTag: EditText?,
    private val owner: () -> DslAdapter,
    private val boundItem: DslAdapterItem
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    constructor(etTag: EditText?, item: LabelDisplayItem, boundItem: DslAdapterItem) :
            this(etTag, { item.dslAdapter }, boundItem)

    constructor(etTag: EditText?, warehousingItem: WarehousingServiceItem, dslItem: DslAdapterItem) :
            this(etTag, { warehousingItem.mGoodsServiceAdapter }, dslItem)

    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // A null etTag gives the text null, because toString on null returns that string.
        itemHolder.tv(R.id.tv_name)?.setText(etTag?.text.toString())
        itemHolder.img(R.id.iv_delete)?.let { view ->
            view.visible()
            // Removes the captured item rather than a position, so it still targets the right chip
            // after other chips are removed.
            view.setOnClickListener {
                owner().render {
                    removeItemFromAll(listOf(boundItem))
                }
            }
        }
    }

}
