/*
 * Binds pre-drive vehicle check records and maps the numeric status to a result word.
 */
package com.example.dangerouscargodriver.ui.activity.data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CheckDrivingModel

/**
 * Vehicle checks before driving: plate, driver, result and time of each check.
 */
class VehicleInspectionAdapter : BaseQuickAdapter<CheckDrivingModel, BaseViewHolder>(R.layout.item_vehicle_inspection) {
    override fun convert(holder: BaseViewHolder, item: CheckDrivingModel) {
        holder.setText(R.id.tv_license_plate, item.truck_no)
            .setText(R.id.tv_name, item.staff_name)
            .setText(R.id.tv_status, if (item.check_driving_status == 1) "正常" else "异常")
            .setText(R.id.tv_time, item.create_time)
    }
}
