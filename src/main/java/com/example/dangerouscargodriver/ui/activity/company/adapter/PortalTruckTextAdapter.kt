package com.example.dangerouscargodriver.ui.activity.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R

/**
 * One text chip per entry of a portal service (parking, delivery, transport, repair ...).
 */
class PortalTruckTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_portal_truck_text) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
    }
}
