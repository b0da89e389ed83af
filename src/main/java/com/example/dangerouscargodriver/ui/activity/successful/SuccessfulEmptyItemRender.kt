package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity

/**
 * Shown when the area has neither goods nor alliance members: its button leads to publishing, as
 * the people card's publish row does otherwise.
 */
internal class SuccessfulEmptyItemRender(private val activity: EnterSuccessfulActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_publish)?.setOnClickListener {
                activity.startActivity(Intent(activity, AddOptionsActivity::class.java))
            }
        }
    }
}
