/*
 * Binds each ongoing exam plan to a row, showing its name, finished and total staff, and its
 * completion percent as text and as a progress bar.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InternalControlPlanModel

/**
 * Description: 正在进行中的考试计划adapter
 *
 * @constructor Create empty Internal control plan adapter
 */
class InternalControlPlanAdapter : BaseQuickAdapter<InternalControlPlanModel, BaseViewHolder>(R.layout.item_adapter_contract_schedule) {
    override fun convert(holder: BaseViewHolder, item: InternalControlPlanModel) {
        holder
            .setText(R.id.tv_name, item.plan_name)
            .setText(R.id.tv_sum,"${item.plan_finish_staff_count?:0}/${item.plan_staff_count?:0}人")
            .setText(R.id.tv_ratio,"${item.finish_proportion}%")
        // With a max of 100, finish_proportion is read as a percent, so 40 fills 40% of the bar.
        holder.getView<ProgressBar>(R.id.pb_bar).max = 100
        // A null proportion falls through to the elvis and gives 0.
        holder.getView<ProgressBar>(R.id.pb_bar).progress = try {
            item.finish_proportion
        } catch (e: Exception) {
            0
        }?:0
    }
}
