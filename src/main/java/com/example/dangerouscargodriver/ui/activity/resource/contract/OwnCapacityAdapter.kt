/*
 * Binds one capacity per row: its name, truck number, and driver name with phone. The check-box
 * image reflects clickType.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CapacityListModel

/**
 * 运力列表: one row per capacity (name, truck and driver) with its check mark.
 */
class OwnCapacityAdapter : BaseQuickAdapter<CapacityListModel, BaseViewHolder>(R.layout.item_own_capacity) {
    override fun convert(holder: BaseViewHolder, item: CapacityListModel) {
        holder.setText(R.id.tv_name, item.capacity_name)
            .setText(R.id.tv_truck_no, item.truck_no)
            .setText(R.id.tv_driver, "${item.driver_staff_name ?: ""} ${item.driver_staff_phone ?: ""}")
            .setImageResource(R.id.iv_chick, if (item.clickType) R.mipmap.ic_check_box else R.mipmap.ic_check_box_un)
    }
}
