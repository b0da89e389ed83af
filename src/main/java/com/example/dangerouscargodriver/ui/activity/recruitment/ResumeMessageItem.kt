/*
 * Installs a bind override that fills the shared title-and-message row with three labelled lines
 * from the RecruitModel passed in.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel

/**
 * 求职信息 of a resume: the post sought, where and the certificates held.
 */
internal class ResumeMessageItem(
    private val model: RecruitModel,
    private val activity: JobWantedActivity,
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        // The place shows the city name, else the province name, else -. For example, a null city
        // with a province set shows the province.
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_title)?.text = "求职信息"
            itemHolder.tv(R.id.tv_message)?.text = "求职岗位：${model.job_name ?: "-"}\n期望地点：${model.city_name ?: model.province_name ?: "-"}\n持有证件：${model.have_cert ?: "-"}"
        }
    }
}
