/*
 * Renders a package count field with minus and plus buttons and keeps the count in number. The
 * buttons only rewrite the field's text. A text watcher then parses it, forces anything below 1 or
 * unparsable back to "1", and stores the result. Every change to the count therefore passes
 * through that one watcher.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import android.text.Editable
import android.text.TextWatcher

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.example.dangerouscargodriver.R

class NumberOfPackagesItem : DslAdapterItem() {

    var number = 1

    init {
        itemTag = className
        itemLayoutId = R.layout.item_number_of_packages
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val etNumber = itemHolder.et(R.id.et_number)
        (etNumber?.getTag(R.id.et_number) as? TextWatcher)?.let { etNumber.removeTextChangedListener(it) }
        etNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The count never drops below 1
                val intValue =
                    itemHolder.et(R.id.et_number)?.text.toString().toIntOrNull()
                if (intValue == null || intValue < 1) {
                    // This setText re-enters the watcher with "1", which parses as 1 and ends the
                    // loop. Clearing the field therefore puts 1 back at once.
                    itemHolder.et(R.id.et_number)?.setText("1")
                }
                number = if (intValue == null || intValue < 1) 1 else intValue
            }
        }.also { etNumber?.setTag(R.id.et_number, it) })

        itemHolder.tv(R.id.tv_subtract)?.setOnClickListener {
            itemHolder.et(R.id.et_number)?.apply {
                // Text that won't parse counts as 0. At 1 this writes "0", which the watcher turns
                // back into 1.
                val newValue = (text.toString().toIntOrNull() ?: 0) - 1
                setText(newValue.toString())
                clearFocus()
            }
        }

        itemHolder.tv(R.id.tv_add)?.setOnClickListener {
            itemHolder.et(R.id.et_number)?.apply {
                val newValue = (text.toString().toIntOrNull() ?: 0) + 1
                setText(newValue.toString())
                clearFocus()
            }
        }
    }
}
