/*
 * Binds each cost configuration row. The value cell joins whichever of the two values are present,
 * and the staff and time cells prefer the last update and fall back to the creation entry.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CostDetailModel

/**
 * 成本配置列表: name, type and values of each configured cost, who changed it last and when.
 */
class FuelConsumptionManagementAdapter :
    BaseQuickAdapter<CostDetailModel, BaseViewHolder>(R.layout.item_fuel_consumption_management) {

    override fun convert(holder: BaseViewHolder, item: CostDetailModel) {
        holder.setText(R.id.tv_name, item.cost_name)
            .setText(R.id.tv_type, item.cost_type_name)
            .setText(R.id.tv_value, listOfNotNull(item.value_one, item.value_two).joinToString(" / "))
            .setText(R.id.tv_staff, item.update_staff_name ?: item.create_staff_name)
            .setText(R.id.tv_time, item.update_time ?: item.create_time)
    }
}
