/*
 * Lists an accommodation service's rooms, one row per CompanyRoom with its class, count and
 * nightly price.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyRoom

/**
 * The rooms of an accommodation service: room class, count and nightly price.
 */
class AccommodationAdapter : BaseQuickAdapter<CompanyRoom, BaseViewHolder>(R.layout.item_accommodation) {
    /**
     * A null count or price shows 0; a null count with price 150 shows "0间" and "150元/晚".
     */
    override fun convert(holder: BaseViewHolder, item: CompanyRoom) {
        holder.setText(R.id.tv_type, item.room_class)
            .setText(R.id.tv_number, "${item.room_count ?: 0}间")
            .setText(R.id.tv_money, "${item.room_price ?: 0}元/晚")
    }
}
