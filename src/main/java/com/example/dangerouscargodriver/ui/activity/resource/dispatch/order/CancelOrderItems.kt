/*
 * Extension functions that configure DslAdapterItem rows of the cancellation screen by setting
 * itemBindOverride. Each bind writes out the CancelInfo captured when the row was built. Missing
 * values appear as "-" or as an empty name prefix. The progress row switches between a waiting
 * state and a handled state depending on is_cancelling.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CancelInfo
import com.example.dangerouscargodriver.ext.visibleOrGone

/**
 * Rows of the cancellation progress screen (取消订单).
 */

/** 取消原因 */
internal fun DslAdapterItem.baseTitleContentItem(cancelInfo: CancelInfo) {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = "取消原因"
        itemHolder.tv(R.id.tv_content)?.text = cancelInfo.cancel_reason ?: "-"
    }
}

/** 赔偿金额 */
internal fun DslAdapterItem.baseTitleContentDetailItem(cancelInfo: CancelInfo) {
    // An empty or null compensation shows "-"; otherwise the value gets a ¥ prefix, e.g. "200"
    // becomes "¥200".
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = "赔偿金额"
        itemHolder.tv(R.id.tv_content)?.text = if (cancelInfo.compensation.isNullOrEmpty()) "-" else "¥${cancelInfo.compensation}"
    }
}

/** 取消进度 */
internal fun DslAdapterItem.titleItem() {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.title)?.text = "取消进度"
    }
}

/**
 * The request (who asked, when) and its answer: still waiting while is_cancelling is "1",
 * otherwise who handled it and when.
 */
internal fun DslAdapterItem.cancelPlanItem(cancelInfo: CancelInfo, activity: CancelOrderActivity) {
    // Only the exact string "1" counts as still cancelling. Any other value, null included, shows
    // "已处理", the approver's name and cancel_operate_time, and swaps which of view_ing and view_ok
    // is visible.
    itemBindOverride = { itemHolder, _, _, _ ->
        val cancelling = cancelInfo.is_cancelling == "1"
        itemHolder.tv(R.id.tv_start_content)?.text = "${cancelInfo.cancel_create_staff_name ?: ""}发起取消"
        itemHolder.tv(R.id.tv_start_time)?.text = cancelInfo.cancel_create_time
        itemHolder.tv(R.id.tv_plan)?.text = if (cancelling) "处理中" else "已处理"
        itemHolder.tv(R.id.tv_end_content)?.text =
            if (cancelling) activity.getString(R.string.cargo_cancel_waiting)
            else "${cancelInfo.cancel_approval_staff_name ?: ""}已处理"
        itemHolder.tv(R.id.tv_end_time)?.text = if (cancelling) "" else cancelInfo.cancel_operate_time
        itemHolder.view(R.id.view_ing)?.visibleOrGone(cancelling)
        itemHolder.view(R.id.view_ok)?.visibleOrGone(!cancelling)
    }
}
