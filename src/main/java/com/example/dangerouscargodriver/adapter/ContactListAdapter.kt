package com.example.dangerouscargodriver.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyContactModel

/**
 * Editable company contacts: typed name and phone go straight into the row's model, the check
 * mark shows the default contact (iv_cb and iv_controls are handled by the screen).
 */
class ContactListAdapter : BaseQuickAdapter<CompanyContactModel, BaseViewHolder>(R.layout.item_contact) {

    override fun convert(holder: BaseViewHolder, item: CompanyContactModel) {
        holder.getView<EditText>(R.id.et_name).bindText(item.name) { item.name = it }
        holder.getView<EditText>(R.id.et_phone).bindText(item.phone) { item.phone = it }
        holder.getView<android.view.View>(R.id.iv_cb).isSelected = item.is_default == 1
    }

    /** Shows [value] and writes later edits through [save]; the watcher of a recycled row is replaced. */
    private fun EditText.bindText(value: String?, save: (String) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = save(s.toString())
        }
        addTextChangedListener(watcher)
        tag = watcher
    }
}
