/*
 * Lists service options by name and marks each as ticked or not by its background.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * Service options to tick when publishing a service; a ticked one (isChick) shows selected.
 */
class DeliveryServiceAdapter : BaseQuickAdapter<SgClass, BaseViewHolder>(R.layout.item_delivery) {
    override fun convert(holder: BaseViewHolder, item: SgClass) {
        holder.setText(R.id.tv_text, item.class_name)
            .setBackgroundResource(R.id.tv_text, if (item.isChick) {
                R.drawable.bg_lin_job_10
            } else {
                R.drawable.bg_log_rounded_f7f7f7_10
            })
    }
}
