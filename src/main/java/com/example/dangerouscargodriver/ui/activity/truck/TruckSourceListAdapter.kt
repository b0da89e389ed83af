package com.example.dangerouscargodriver.ui.activity.truck

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel

/**
 * The company's truck sources. The two buttons are labelled by status, as on the details screen:
 * listed (1) take down / match goods, delisted (2) delete / put up, any other only delete. The
 * fragment acts on a tap by the label.
 */
class TruckSourceListAdapter : BaseQuickAdapter<TruckSourceModel, BaseViewHolder>(R.layout.item_truck_source_list) {
    override fun convert(holder: BaseViewHolder, item: TruckSourceModel) {
        holder.setText(R.id.tv_order_number, item.tsNumber)
            .setText(R.id.tv_status, item.statusName)
            .setText(R.id.tv_route, "${item.fromCityName ?: ""} - ${item.toCityName ?: ""}")
            .setText(R.id.tv_truck_no, item.truckNo)
            .setText(R.id.tv_time, item.createTime)
        when (item.status) {
            1 -> holder.setText(R.id.tv_left, "下架").setText(R.id.tv_right, "匹配货源").setGone(R.id.tv_right, false)
            2 -> holder.setText(R.id.tv_left, "删除").setText(R.id.tv_right, "上架").setGone(R.id.tv_right, false)
            else -> holder.setText(R.id.tv_left, "删除").setGone(R.id.tv_right, true)
        }
    }
}
