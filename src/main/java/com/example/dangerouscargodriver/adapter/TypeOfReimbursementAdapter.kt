/*
 * Binds each cost type's name to a row and marks the row's text selected when its isClick flag is
 * true.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CostTypeModel

/**
 * Cost types to reimburse; the one whose isClick is set shows selected.
 */
class TypeOfReimbursementAdapter : BaseQuickAdapter<CostTypeModel, BaseViewHolder>(R.layout.item_type_of_reimbursement) {
    override fun convert(holder: BaseViewHolder, item: CostTypeModel) {
        holder.setText(R.id.tv_text, item.name)
        // This only reads isClick; callers must change the flag and refresh the list to move the
        // selection.
        holder.getView<android.widget.TextView>(R.id.tv_text).isSelected = item.isClick
    }
}
