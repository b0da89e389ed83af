/*
 * Installs an itemBindOverride, so each bind loads the case picture with Glide and sets its title.
 * It then decides whether to show the divider by comparing this case's index with the size of the
 * company's success_cases list.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.widget.ImageView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.bumptech.glide.Glide
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.bean.SuccessCasesModel

/**
 * One success case (picture and title); the divider under the last case is hidden.
 */
internal class SuccessCaseItemRender(
    private val index: Int,
    private val model: SettledSuccessPromptModel,
    private val caseModel: SuccessCasesModel,
    private val activity: EnterSuccessfulActivity,
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.v<ImageView>(R.id.iv_image)?.let { Glide.with(activity).load(caseModel.img).into(it) }
            itemHolder.tv(R.id.tv_text)?.text = caseModel.title
            if (index == (model.company_data?.success_cases?.size ?: 0) - 1) {
                itemHolder.view(R.id.view).gone()
            } else {
                // The divider is shown explicitly because a recycled holder may still have it
                // hidden from a last item.
                itemHolder.view(R.id.view).visible()
            }
        }
    }
}
