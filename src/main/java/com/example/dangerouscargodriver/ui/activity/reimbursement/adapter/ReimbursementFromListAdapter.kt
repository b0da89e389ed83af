package com.example.dangerouscargodriver.ui.activity.reimbursement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalTypeModel

/**
 * 报销单列表: the name of each reimbursement form and when it was last changed.
 */
class ReimbursementFromListAdapter :
    BaseQuickAdapter<ApprovalTypeModel, BaseViewHolder>(R.layout.item_reimbursement_from) {

    override fun convert(holder: BaseViewHolder, item: ApprovalTypeModel) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, item.update_time ?: item.create_time)
    }
}
