/*
 * Binds each truck type's name into a cell, and swaps the cell's background depending on the
 * item's isChick flag.
 */
package com.example.dangerouscargodriver.ui.activity.resource.cargo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckClass

/**
 * 所需车型: one cell per truck type, marked while chosen.
 */
class VehicleTypeAdapter : BaseQuickAdapter<TruckClass, BaseViewHolder>(R.layout.item_publish_service) {
    override fun convert(holder: BaseViewHolder, item: TruckClass) {
        holder.setText(R.id.tv_text, item.class_name)
            .setBackgroundResource(
                R.id.tv_text,
                if (item.isChick) R.drawable.bg_lin_job_10 else R.drawable.bg_log_rounded_f7f7f7_10
            )
    }
}
