/*
 * Binds Staff rows for both the cc list and the approval levels. A chosen staff row shows name and
 * role with a delete icon. A row without a staff_id is the placeholder: it shows the add-cc text
 * when type is true and the add-approver text otherwise, and hides the delete icon.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.utils.DlcTextUtils

class ReimbursementProcessManagementAdapter(var type: Boolean = false) :
    BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.item_reimbursement_process) {

    override fun convert(holder: BaseViewHolder, item: Staff) {
        if (DlcTextUtils().isNotEmpty(item.staff_id)) {
            holder.setText(R.id.tv_name, item.name + "(" + item.role_name + ")")
                .setGone(R.id.iv_delete, false)
        } else {
            holder.setText(R.id.tv_name, if (type) "添加抄送人" else "添加审批人").setGone(R.id.iv_delete, true)
        }
    }
}
