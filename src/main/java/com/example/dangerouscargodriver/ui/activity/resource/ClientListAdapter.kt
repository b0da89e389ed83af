package com.example.dangerouscargodriver.ui.activity.resource

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ShippersModel

/**
 * 我的托运人 / 专线: one row per customer (company, contact and address) to pick from.
 */
class ClientListAdapter : BaseQuickAdapter<ShippersModel, BaseViewHolder>(R.layout.item_customer) {
    override fun convert(holder: BaseViewHolder, item: ShippersModel) {
        holder.setText(R.id.tv_company_name, item.company_name)
            .setText(R.id.tv_address_tag, "${item.contact ?: ""} ${item.phone ?: ""}")
            .setText(R.id.tv_address, "${item.province_name ?: ""} ${item.city_name ?: ""} ${item.town_name ?: ""} ${item.address ?: ""}")
        // A row picked where the list is a choice (isClick) is marked.
        holder.itemView.setBackgroundResource(if (item.isClick) R.drawable.bg_lin_job_10 else 0)
    }
}
