/*
 * Binds each past assessment's name, institution and creation time; opening a row is left to
 * whoever listens on the adapter.
 */
package com.example.dangerouscargodriver.ui.activity.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HealthAssessDetailModel

/**
 * Past health assessments: who was assessed, where, and when; a row opens that assessment.
 */
class HealthAssessmentHistoryAdapter : BaseQuickAdapter<HealthAssessDetailModel, BaseViewHolder>(R.layout.item_health_assessment_history) {
    override fun convert(holder: BaseViewHolder, item: HealthAssessDetailModel) {
        // Values are shown as given; the time is create_time, not a separate assessment date.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_institution, item.institution)
            .setText(R.id.tv_time, item.create_time)
    }
}
