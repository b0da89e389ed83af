/*
 * An item bind callback that writes a fixed bold heading into the item's tv_text view at 18sp. The
 * position and payloads are ignored. If the holder has no such view, the call does nothing.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

internal object InitTwoItemBind : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        itemHolder.tv(R.id.tv_text)?.apply {
            text = "请填写车辆信息"
            textSize = 18f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

}
