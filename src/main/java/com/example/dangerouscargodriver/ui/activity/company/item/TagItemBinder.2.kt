package com.example.dangerouscargodriver.ui.activity.company.item

import android.widget.EditText
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visible

/**
 * 绑定已添加的货物标签，点击删除时从货物列表移除该条目
 */
internal class TagItemBinder(
    private val etTag: EditText?,
    private val warehousingItem: WarehousingServiceItem,
    private val dslItem: DslAdapterItem,
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * This has the signature expected by itemBindOverride, so an instance can be assigned to it
     * directly.
     */
    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        // A null etTag gives the text null, because toString on null returns that string.
        itemHolder.tv(R.id.tv_name)?.text = etTag?.text.toString()
        itemHolder.img(R.id.iv_delete)?.let { iv ->
            iv.visible()
            iv.setOnClickListener {
                warehousingItem.mGoodsServiceAdapter.render {
                    // This removes the captured item rather than a position, so it still targets
                    // the right tag after other tags are removed.
                    removeItem(dslItem)
                }
            }
        }
    }
}
