/*
 * Binds one approved reimbursement per row: the cost type, the amount and the pay time.
 */
package com.example.dangerouscargodriver.ui.activity.data

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffApprovalModel

/**
 * One person's approved reimbursements: cost type, amount and when it was paid.
 */
class ApprovalDataDetailsAdapter : BaseQuickAdapter<StaffApprovalModel, BaseViewHolder>(R.layout.item_approval_data_details) {
    override fun convert(holder: BaseViewHolder, item: StaffApprovalModel) {
        // The view with id tv_date receives the cost type name, not a date; a null amount shows
        // "0".
        holder.setText(R.id.tv_date, item.cost_type_name)
            .setText(R.id.tv_money, item.amount ?: "0")
            .setText(R.id.tv_time, item.pay_time)
    }
}
