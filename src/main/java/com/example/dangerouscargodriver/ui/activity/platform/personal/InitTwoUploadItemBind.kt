/*
 * An item bind callback that writes a fixed upload hint into the item's tv_text view at 14sp. It
 * sets the typeface to normal weight explicitly. Position and payloads are ignored, and nothing
 * happens if the view is absent.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

internal object InitTwoUploadItemBind : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        itemHolder.tv(R.id.tv_text)?.apply {
            text = "请上传证件信息（不能超过15M，JPG、PNG、JPEG）"
            textSize = 14f
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

}
