package com.example.dangerouscargodriver.ui.activity.resource.dispatch.own

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff

/**
 * 选择驾驶员/押运员: one row per staff member (name and phone); a tap returns the person.
 */
class SelectPersonnelAdapter : BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.section_personnel_item) {
    override fun convert(holder: BaseViewHolder, item: Staff) {
        holder.setText(R.id.tv_name, item.staff_name)
            .setText(R.id.tv_phone, item.staff_phone)
            .setGone(R.id.iv_click, true)
    }
}
