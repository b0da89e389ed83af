/*
 * Binds each advice entry's title and content into the advice row layout.
 */
package com.example.dangerouscargodriver.ui.activity.health.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HealthAssessAdvice

/**
 * The advice of a health assessment: a title and its text each.
 */
class HealthAssessmentAdviceAdapter : BaseQuickAdapter<HealthAssessAdvice, BaseViewHolder>(R.layout.item_health_advice) {
    override fun convert(holder: BaseViewHolder, item: HealthAssessAdvice) {
        // Both texts are set as given, with no fallback for missing values.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }
}
