/*
 * Installs a bind override that writes a fixed title and the model's overview into the shared
 * title-and-message row on every bind.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel

/**
 * The self-introduction of a resume.
 */
internal class ResumeDetailItem(
    private val model: RecruitModel,
    private val activity: JobWantedActivity,
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        // The overview is set with no fallback, so a null overview shows empty text.
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_title)?.text = "个人介绍"
            itemHolder.tv(R.id.tv_message)?.text = model.overview
        }
    }
}
