package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.business.Amount
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * Totals of the operating statement: title and sum, with a tip icon where the entry has tips.
 */
open class OperatingStatementAdapter : BaseQuickAdapter<Amount, BaseViewHolder>(R.layout.item_operating_statement) {
    override fun convert(holder: BaseViewHolder, item: Amount) {
        holder.setText(R.id.tvTotalExpenditurePromptName, item.title)
            .setText(R.id.tvTotalExpenditureMoney, item.sum)
            .setGone(R.id.ivTotalExpenditurePrompt, item.tips.dlcIsEmpty())
    }
}
