/*
 * Each function returns a configuration lambda that a screen applies to a DslAdapterItem when it
 * adds the row. View work sits in itemBindOverride, so it runs again on every bind, and taps go
 * through itemClick.
 */
package com.example.dangerouscargodriver.ui.activity.training

import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PlanPaperList
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.ext.loadUrl

/*
 * The rows of the safety training screens: a plan in the list (opens its details), the plan's
 * cover, each of its papers (opened by PaperClickHandler), and the closing row under a list.
 */

internal fun safetyTrainingItem(model: TrainingPlanModel, activity: SafetyTrainingActivity): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.img(R.id.iv_image)?.loadUrl(activity, model.plan_image, 10f)
        itemHolder.tv(R.id.tv_title)?.text = model.plan_name
        itemHolder.tv(R.id.tv_time)?.text = "${model.plan_start_date ?: ""} ~ ${model.plan_end_date ?: ""}"
    }
    itemClick = {
        activity.startActivity(Intent(activity, SafetyTrainingDetailsActivity::class.java).putExtra("plan_id", model.plan_id))
    }
}

/**
 * The plan list and the details screen both end with the same row, built by endItem.
 */
internal fun trainingTitleItem(activity: SafetyTrainingActivity): DslAdapterItem.() -> Unit = endItem()

internal fun titleItemBinder(activity: SafetyTrainingDetailsActivity): DslAdapterItem.() -> Unit = endItem()

/**
 * Only sets the title text on bind; this row has no click action.
 */
private fun endItem(): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ -> itemHolder.tv(R.id.title)?.text = "没有更多啦～" }
}

/**
 * A null plan_end_date shows as "-". The cover loads with the holder's context and without the
 * extra 10f argument that the plan list passes.
 */
internal fun coverItemBinder(model: TrainingPlanModel): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.img(R.id.iv_image)?.loadUrl(itemHolder.context, model.plan_image)
        itemHolder.tv(R.id.tv_end_time)?.text = "截止时间：${model.plan_end_date ?: "-"}"
    }
}

/**
 * A null question_count shows as "共0题". A question_status of 1 reads as done, and any other value,
 * null included, reads as not done.
 */
internal fun paperItemBinder(paper: PlanPaperList, activity: SafetyTrainingDetailsActivity, model: TrainingPlanModel): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_name)?.text = paper.paper_name
        itemHolder.tv(R.id.tv_number)?.text = "共${paper.question_count ?: 0}题"
        itemHolder.tv(R.id.tv_status)?.text = if (paper.question_status == 1) "已完成" else "未完成"
    }
    itemClick = PaperClickHandler(paper, activity, model)
}
