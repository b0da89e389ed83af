package com.example.dangerouscargodriver.ui.activity.reimbursement

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.bean.CostListModelX
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApproveItem
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemApplyAmountTo
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemCredentialsNew

/**
 * The items of the reimbursement detail screen, each filled from the approval detail.
 */

/** 报销单: form type, status, request number, time and remark. */
internal fun DslAdapterItem.reimbursementItemBlock(detail: ApprovalDetailModel) {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = detail.approval_type_name
        itemHolder.tv(R.id.tv_status)?.text = detail.approval_status_name
        itemHolder.tv(R.id.tv_request_no)?.text = detail.request_no
        itemHolder.tv(R.id.tv_time)?.text = detail.create_time
        itemHolder.tv(R.id.tv_remark)?.text = detail.remark
    }
}

/** One cost of the form, shown read-only. */
internal fun ItemCredentialsNew.costItemBlock(cost: CostListModelX) {
    mCostListModelX = cost
}

/** 总计 of the form. */
internal fun ItemApplyAmountTo.applyAmountItemBlock(detail: ApprovalDetailModel) {
    total = detail.total_amount
}

/** 审批流程: the approvers of each level and the people copied. */
internal fun ApproveItem.approveItemBlock(detail: ApprovalDetailModel) {
    mApprovalDetailModel = detail
}
