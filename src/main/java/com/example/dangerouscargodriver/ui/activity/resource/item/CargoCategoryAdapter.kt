/*
 * Binds SgClass beans into the shared item_publish_service cell, labelled by class_name. Selection
 * lives only in each bean's clickItem flag, which is read at bind time, so the owner must change
 * the flag and refresh the item to move the highlight.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * 货物类别 (one cell per cargo class; the marked one is the selection)
 */
class CargoCategoryAdapter : BaseQuickAdapter<SgClass, BaseViewHolder>(R.layout.item_publish_service) {
    override fun convert(holder: BaseViewHolder, item: SgClass) {
        // Both branches set a drawable, so a recycled cell never keeps another item's highlighted
        // background.
        holder.setText(R.id.tv_text, item.class_name)
            .setBackgroundResource(
                R.id.tv_text,
                if (item.clickItem) R.drawable.bg_lin_job_10 else R.drawable.bg_log_rounded_f7f7f7_10
            )
    }
}
