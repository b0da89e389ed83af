/*
 * Lists Ranking entries with rank, name, phone and price.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.business.Ranking

/**
 * Expenditure ranking of the operating statement, in the order the server ranks it.
 */
class ExpenditureRankingAdapter : BaseQuickAdapter<Ranking, BaseViewHolder>(R.layout.item_expenditure_ranking) {
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        // The rank is the row's layout position plus one, not a field of the entry, so the first
        // row shows "1" and the order of the list decides each rank.
        holder.setText(R.id.tv_rank, "${holder.layoutPosition + 1}")
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_phone, item.phone)
            .setText(R.id.tv_price, item.price)
    }
}
