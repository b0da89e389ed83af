/*
 * Binds onboarding records: the staff fields as given, plus a label derived from
 * onboarding_status.
 */
package com.example.dangerouscargodriver.ui.activity.data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OnBoardingLogModel

/**
 * Onboarding overview: each person with role, phone, whether onboarding is done, and when.
 */
class IntroductionAdapter : BaseQuickAdapter<OnBoardingLogModel, BaseViewHolder>(R.layout.item_introduction) {
    override fun convert(holder: BaseViewHolder, item: OnBoardingLogModel) {
        holder.setText(R.id.tv_name, item.staff_name)
            .setText(R.id.tv_role, item.staff_role_name)
            .setText(R.id.tv_phone, item.staff_phone)
            .setText(R.id.tv_status, if (item.onboarding_status == 1) "已入职" else "未完成")
            .setText(R.id.tv_time, item.create_time)
    }
}
