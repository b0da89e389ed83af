package com.example.dangerouscargodriver.ui.activity.successful

import android.view.View
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

/**
 * The closing line under the individual owner's lists, on a white bar.
 */
internal class SuccessfulTitleItemRender(private val activity: EnterSuccessfulActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.v<View>(R.id.view_title)?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
    }
}
