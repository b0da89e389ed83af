/*
 * Binds the remark box, showing a live character count out of 150 beside it, and fills the text
 * from mCoLoadModel when the host refreshes with update_data. The count comes from a TextWatcher
 * that is replaced on every bind and stored in the edit text's tag, so each view carries exactly
 * the one current watcher.
 */
package com.example.dangerouscargodriver.ui.activity.address.item

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CoLoadModel

class RemarkItem: DslAdapterItem() {

    var mCoLoadModel: CoLoadModel? = null

    init {
        itemTag = className()
        itemLayoutId = R.layout.item_remark
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val etRemarks = itemHolder.et(R.id.et_remarks)
        (etRemarks?.getTag(R.id.et_remarks) as? TextWatcher)?.let { etRemarks.removeTextChangedListener(it) }
        val remarkWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is the current text length: 12 typed characters show 12/150, and a
                // null editable shows 0/150.
                itemHolder.tv(R.id.tv_length)?.text = "${s?.length ?: 0}/150"
            }
        }
        etRemarks?.addTextChangedListener(remarkWatcher)
        // The watcher is stored under the view's own id as the tag key so the next bind can find
        // and remove it.
        etRemarks?.setTag(R.id.et_remarks, remarkWatcher)

        // This runs after the watcher is attached, so filling in the saved remark also updates the
        // counter.
        if (payloads.containsPayload("update_data")){
            itemHolder.et(R.id.et_remarks)?.setText(mCoLoadModel?.remark)
        }
    }
}
