/*
 * Binds departure inspection logs and maps the status code to a result word.
 */
package com.example.dangerouscargodriver.ui.activity.inspection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CheckDrivingLogModel

/**
 * The day's departure inspections: plate, driver, result (1 normal, 0 abnormal) and time.
 */
class SafetyInspectionAdapter : BaseQuickAdapter<CheckDrivingLogModel, BaseViewHolder>(R.layout.item_safety_inspection) {
    override fun convert(holder: BaseViewHolder, item: CheckDrivingLogModel) {
        // The plate and driver come straight from the log entry.
        holder.setText(R.id.tv_license_plate, item.truck_no)
            .setText(R.id.tv_people, item.staff_name)
            .setText(R.id.tv_state, if (item.check_driving_status == 1) "正常" else "异常")
            .setText(R.id.tv_time, item.create_time)
    }
}
