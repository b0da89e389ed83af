/*
 * Binds one approver or copied person per row, showing the name, role and head picture loaded from
 * head_pic.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.loadUrl

/**
 * The people of one step of an approval process: head picture, name and role.
 */
class PersonnelAdapter : BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.item_head_portrait) {

    override fun convert(holder: BaseViewHolder, item: Staff) {
        // When name is null, staff_name is shown instead.
        holder.setText(R.id.tv_user_name, item.name ?: item.staff_name)
            .setText(R.id.tv_role, item.role_name)
        holder.getView<ImageView>(R.id.iv_head_portrait).loadUrl(context, item.head_pic)
    }
}
