/*
 * Binds the staff rows of an examination plan and turns plan_status into a completion label.
 */
package com.example.dangerouscargodriver.ui.activity.data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TrainingPlanStaffModel

/**
 * The people of an examination plan: role, phone, whether they finished it, and when.
 */
class ExaminationPlanAdapter : BaseQuickAdapter<TrainingPlanStaffModel, BaseViewHolder>(R.layout.item_examination_plan) {
    override fun convert(holder: BaseViewHolder, item: TrainingPlanStaffModel) {
        holder.setText(R.id.tv_name, item.staff_name)
            .setText(R.id.tv_role, item.staff_role_name)
            .setText(R.id.tv_phone, item.staff_phone)
            .setText(R.id.tv_status, if (item.plan_status == 1) "已完成" else "未完成")
            .setText(R.id.tv_time, item.create_time)
    }
}
