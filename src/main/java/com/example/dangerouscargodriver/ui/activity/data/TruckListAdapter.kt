package com.example.dangerouscargodriver.ui.activity.data

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckModelX

/**
 * Vehicle details of the data center: plate, type and whether the truck is working.
 */
class TruckListAdapter : BaseQuickAdapter<TruckModelX?, BaseViewHolder>(R.layout.item_data_truck) {
    override fun convert(holder: BaseViewHolder, item: TruckModelX?) {
        holder.setText(R.id.tv_car_number, item?.truck_no)
            .setText(R.id.tv_car_type, item?.truck_type_name ?: "-")
            .setText(R.id.tv_car_status, if (item?.is_working == 1) "运输中" else "空闲中")
    }
}
