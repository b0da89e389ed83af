/*
 * Binds each CapacityListModel to one transport capacity row, with BaseQuickAdapter calling
 * convert once for every row it binds or rebinds.
 */
package com.example.dangerouscargodriver.ui.activity.transport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CapacityListModel

/**
 * The company's transport capacities: name, truck, trailer, driver and escort of each.
 */
class TransportCapacityAdapter : BaseQuickAdapter<CapacityListModel, BaseViewHolder>(R.layout.item_transport_capacity) {
    /**
     * The trailer and escort fall back to "-" when they are null. The name, truck and driver are
     * set as they come, with no fallback.
     */
    override fun convert(holder: BaseViewHolder, item: CapacityListModel) {
        holder.setText(R.id.tv_name, item.capacity_name)
            .setText(R.id.tv_truck_no, item.truck_no)
            .setText(R.id.tv_trailer_no, item.trailer_no ?: "-")
            .setText(R.id.tv_driver, item.driver_staff_name)
            .setText(R.id.tv_escort, item.supercargo_staff_name ?: "-")
    }
}
