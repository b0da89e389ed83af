package com.example.dangerouscargodriver.ui.activity.reimbursement.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CostModel

/**
 * 报销类目: one row per cost field of a form, its title typed in place; rows can be dragged and removed.
 */
class ReimbursementFromSettingAdapter :
    BaseQuickAdapter<CostModel, BaseViewHolder>(R.layout.item_reimbursement_from_field), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: CostModel) {
        val et = holder.getView<EditText>(R.id.et_title)
        // A recycled row first drops the watcher of the field it showed before.
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        et.setText(item.title)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.title = s?.toString()
            }
        }
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }
}
