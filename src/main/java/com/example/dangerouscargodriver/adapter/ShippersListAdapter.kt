/*
 * Binds each ShippersModel to a selectable client row.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ShippersModel

/**
 * Shippers to pick from: company, contact and phone, address; the picked one shows its mark.
 */
class ShippersListAdapter : BaseQuickAdapter<ShippersModel, BaseViewHolder>(R.layout.item_client) {
    override fun convert(holder: BaseViewHolder, item: ShippersModel) {
        // Null contact, phone, province, city or town print as empty text, so missing parts leave
        // only spaces. iv_click shows only when isClick is set, and since the mark is read at bind
        // time, changing the flag needs a notify call to redraw.
        holder.setText(R.id.tv_title, item.company_name)
            .setText(R.id.tv_name, "${item.contact ?: ""}  ${item.phone ?: ""}")
            .setText(R.id.tv_address, "${item.province_name ?: ""} ${item.city_name ?: ""} ${item.town_name ?: ""}")
            .setText(R.id.tv_details, item.address)
            .setGone(R.id.iv_click, !item.isClick)
    }
}
