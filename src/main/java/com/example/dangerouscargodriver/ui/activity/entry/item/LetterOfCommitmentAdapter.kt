/*
 * Binds onboarding file rows and derives a status label from two flags.
 */
package com.example.dangerouscargodriver.ui.activity.entry.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LetterOfCommitmentModel

/**
 * The onboarding files to read (and sign where file_need_sign is 1), with their signing state.
 */
class LetterOfCommitmentAdapter : BaseQuickAdapter<LetterOfCommitmentModel, BaseViewHolder>(R.layout.item_letter_of_commitment_file) {
    override fun convert(holder: BaseViewHolder, item: LetterOfCommitmentModel) {
        holder.setText(R.id.tv_name, item.file_name)
        // The status text depends only on the two flags checked below.
        holder.setText(
            R.id.tv_status,
            when {
                // The signing flag is checked first, so a file that needs no signature shows 查看
                // even when staff_is_sign is 1.
                item.file_need_sign != 1 -> "查看"
                // Reached only when file_need_sign is 1; any staff_is_sign other than 1 falls
                // through to 待签署.
                item.staff_is_sign == 1 -> "已签署"
                else -> "待签署"
            }
        )
    }
}
