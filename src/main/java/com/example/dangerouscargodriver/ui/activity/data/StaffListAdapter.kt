package com.example.dangerouscargodriver.ui.activity.data

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff

/**
 * Staff details of the data center: name, role and phone; the first row carries the column titles.
 */
class StaffListAdapter : BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.item_data_staff) {
    override fun convert(holder: BaseViewHolder, item: Staff) {
        holder.setText(R.id.tv_name, item.staff_name)
            .setText(R.id.tv_role, item.role_name)
            .setText(R.id.tv_car_status, item.staff_phone)
    }
}
