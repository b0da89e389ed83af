/*
 * Binds ShippersModel items to item_customer rows: the company name, an address built from
 * province, city, town and street, and a route tag.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ShippersModel

class CustomerListAdapter : BaseQuickAdapter<ShippersModel, BaseViewHolder>(R.layout.item_customer) {

    override fun convert(holder: BaseViewHolder, item: ShippersModel) {
        // The tag takes element 1 of each comma-split area name, so "A,B,C" and "D,E,F" give
        // "B-E"; the tag is hidden when route_id is null.
        holder.setText(R.id.tv_company_name, item.company_name)
            .setText(R.id.tv_address, "${item.province_name} ${item.city_name} ${item.town_name} ${item.address}")
            .setText(
                R.id.tv_address_tag, "${item.from_area_name?.split(",")?.get(1)}" +
                    "-${item.to_area_name?.split(",")?.get(1)}"
            )
            .setGone(R.id.tv_address_tag, item.route_id == null)
    }
}
