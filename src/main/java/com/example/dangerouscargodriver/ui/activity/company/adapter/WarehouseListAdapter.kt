package com.example.dangerouscargodriver.ui.activity.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.WarehouseListModel

/**
 * The warehouses of a storage service: type, area and the goods class kept there.
 */
class WarehouseListAdapter : BaseQuickAdapter<WarehouseListModel, BaseViewHolder>(R.layout.item_warehouse_list) {
    override fun convert(holder: BaseViewHolder, item: WarehouseListModel) {
        holder.setText(R.id.tv_type, item.warehousing_type)
            .setText(R.id.tv_square_meter, "${item.warehousing_area ?: 0}㎡")
            .setText(R.id.tv_sort, item.sg_class_name)
    }
}
