/*
 * A form row for a DslAdapter list: on each bind it sets the two section titles, caps the
 * introduction field at 150 characters and shows a live length counter for it, and forwards clicks
 * on the category view to tvScopeOfOperationClick. The counter watcher is stored as a view tag
 * under the field's own id, so that it can be found and taken off on the next bind.
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

/**
@description:营运类别
 */
class ItemCategory: DslAdapterItem() {

    init {
        itemLayoutId=R.layout.item_range_introduction
        itemTag="ItemCategory"
    }
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_title_scope_of_operation)?.text="*营运类别"

        itemHolder.tv(R.id.tv_title_introduction)?.text="车队简介"

        val etIntroduction = itemHolder.et(R.id.et_introduction) as TextView?
        (etIntroduction?.getTag(R.id.et_introduction) as? TextWatcher)?.let { etIntroduction?.removeTextChangedListener(it) }
        // The line above has already removed the watcher from an earlier bind, so a recycled
        // holder keeps only one watcher, each updating only this holder's counter.
        etIntroduction?.setTag(R.id.et_introduction, object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The counter shows the current text length. A null Editable counts as 0, so 12
                // characters shows 12/150.
                itemHolder.tv(R.id.tv_tv_length)?.text="${s?.length ?: 0}/150"
            }

        })
        (etIntroduction?.getTag(R.id.et_introduction) as? TextWatcher)?.let { etIntroduction?.addTextChangedListener(it) }

        itemHolder.et(R.id.et_introduction)?.apply {
            // The 150 limit matches the counter's denominator.
            filters= arrayOf(InputFilter.LengthFilter(150))
            hint="请输入车队简介"
        }

        itemHolder.tv(R.id.tv_scope_of_operation)?.apply {
            setOnClickListener(tvScopeOfOperationClick)
        }
    }

    /**
     * The click listener must be set before binding; while it is null, binding clears any click
     * listener on the view.
     */
    var tvScopeOfOperationClick: View.OnClickListener?=null
}
