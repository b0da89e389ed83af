package com.example.dangerouscargodriver.ui.activity.data

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DataOverviewModel

/**
 * Expense details: per day the freight paid, the reimbursements paid and their total; the amounts
 * scroll sideways together with the head row.
 */
class TotalExpensesDetailedAdapter : BaseQuickAdapter<DataOverviewModel, BaseViewHolder>(R.layout.item_total_expenses_detailed) {
    override fun convert(holder: BaseViewHolder, item: DataOverviewModel) {
        holder.setText(R.id.tv_date, item.date)
            .setText(R.id.tv_order, item.order_expend_amount ?: "0")
            .setText(R.id.tv_approval, item.approval_expend_amount ?: "0")
            .setText(R.id.tv_total, item.total_expend_amount ?: "0")
    }
}
