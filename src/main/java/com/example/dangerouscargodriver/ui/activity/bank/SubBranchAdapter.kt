/*
 * Binds each sub-branch row by writing the model's bank_name into tv_bank_name of item_sub_branch;
 * nothing else of the model is shown.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SubBranchNameModel

/**
 * 支行列表: one row per sub-branch name.
 */
class SubBranchAdapter : BaseQuickAdapter<SubBranchNameModel, BaseViewHolder>(R.layout.item_sub_branch) {

    override fun convert(holder: BaseViewHolder, item: SubBranchNameModel) {
        holder.setText(R.id.tv_bank_name, item.bank_name)
    }
}
