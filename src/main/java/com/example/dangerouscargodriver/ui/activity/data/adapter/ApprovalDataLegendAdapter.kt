package com.example.dangerouscargodriver.ui.activity.data.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalTypeTotalModel

/**
 * The legend under a reimbursement pie chart: each cost type with its amount and share, marked in
 * the colour its slice has (the charts colour their slices in this order).
 */
class ApprovalDataLegendAdapter : BaseQuickAdapter<ApprovalTypeTotalModel, BaseViewHolder>(R.layout.item_approval_legend) {
    private val colors = intArrayOf(
        R.color.color_FFA700, R.color.color_FFE500, R.color.color_42D887,
        R.color.color_00C0ED, R.color.color_0090DD, R.color.color_F26969
    )

    override fun convert(holder: BaseViewHolder, item: ApprovalTypeTotalModel) {
        holder.setText(R.id.tv_money, "${item.name ?: ""} ${item.amount ?: "0"}")
            .setText(R.id.tv_scale, "${item.proportion ?: "0"}%")
            .setBackgroundColor(R.id.view, ContextCompat.getColor(context, colors[getItemPosition(item) % colors.size]))
    }
}
