package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CostListModelX
import com.example.dangerouscargodriver.viewmodel.CostProof

/**
 * 凭证文件: one row per proof file. With a submitted cost (view mode) the files can only be opened, not removed.
 */
class ProofAdapter(private val costListModelX: CostListModelX?) :
    BaseQuickAdapter<CostProof, BaseViewHolder>(R.layout.item_proof) {

    override fun convert(holder: BaseViewHolder, item: CostProof) {
        holder.setText(R.id.tv_file_name, item.file_name)
            .setGone(R.id.iv_remove, costListModelX != null)
    }
}
