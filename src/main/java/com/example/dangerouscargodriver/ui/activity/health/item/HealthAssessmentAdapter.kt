package com.example.dangerouscargodriver.ui.activity.health.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R

/**
 * The symptoms offered by the health form, one tappable chip each.
 */
class HealthAssessmentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_text) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
