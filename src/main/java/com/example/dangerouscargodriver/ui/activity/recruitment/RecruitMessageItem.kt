/*
 * Installs a bind override that fills the shared title-and-message row from the RecruitModel given
 * at construction, as three lines joined by newlines.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel

/**
 * The details of a job posting: head count, certificates required and description.
 */
internal class RecruitMessageItem(
    private val model: RecruitModel,
    private val activity: JobWantedActivity,
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        // Missing values fall back: a null count shows 0人, a null certificate shows -, and a null
        // overview leaves the last line empty.
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_title)?.text = "职位详情"
            itemHolder.tv(R.id.tv_message)?.text = "招聘人数：${model.recruit_count ?: 0}人\n证件要求：${model.have_cert ?: "-"}\n${model.overview ?: ""}"
        }
    }
}
