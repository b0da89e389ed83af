/*
 * Builds a parking-lot row with two fields: a space count driven by minus and plus buttons, and a
 * price, each limited by InputFilterMinMax. The two public fields are only read here, never
 * written: a caller sets them and rebinds with the "update_data" payload to push them into the
 * fields. Click and focus listeners are set through setters that replace the previous listener, so
 * rebinding does not stack them.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.content.Context
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.InputFilterMinMax

class ParkingLotItem : DslAdapterItem() {
    var editParkingSpaceCount: Int? = null
    var editParkingSpacePrice: Int? = null


    init {
        itemTag = "PublishingServiceActivity_tow"
        itemLayoutId = R.layout.item_parking_lot
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.et(R.id.et_number)?.let {
            it.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 999))
            // Hides the soft keyboard once the count field loses focus. The buttons call
            // clearFocus first, so a tap also reaches this path.
            it.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        itemHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
        itemHolder.tv(R.id.tv_subtraction)?.let {
            it.setOnClickListener {
                itemHolder.et(R.id.et_number)?.clearFocus()
                // Only values in 2..999 are decremented, so "5" becomes "4". A value of "1", empty
                // text or non-numeric text resets to "1", so the count never drops below 1.
                if (itemHolder.et(R.id.et_number)?.text.toString().toIntOrNull() in 2..999) {
                    itemHolder.et(R.id.et_number)
                        ?.setText("${itemHolder.et(R.id.et_number)?.text.toString().toIntOrNull()!! - 1}")
                } else {
                    itemHolder.et(R.id.et_number)?.setText("1")
                }
            }
        }
        itemHolder.tv(R.id.tv_addition)?.let {
            it.setOnClickListener {
                itemHolder.et(R.id.et_number)?.clearFocus()
                // Values in 1..998 are incremented, so "7" becomes "8". A value of "999", empty
                // text and non-numeric text all become "1".
                if (itemHolder.et(R.id.et_number)?.text.toString().toIntOrNull() in 1..998) {
                    itemHolder.et(R.id.et_number)
                        ?.setText("${itemHolder.et(R.id.et_number)?.text.toString().toIntOrNull()!! + 1}")
                } else {
                    itemHolder.et(R.id.et_number)?.setText("1")
                }
            }
        }
        itemHolder.tv(R.id.et_money)?.let {
            it.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 9999))
        }
        // Adds a 10dp bottom inset below the item, converted to pixels.
        SizeUtils.dp2px(10f).apply {
            itemBottomInsert = this
        }
        if (payloads.containsPayload("update_data")) {
            itemHolder.et(R.id.et_number)?.setText("${editParkingSpaceCount}")
            itemHolder.et(R.id.et_money)?.setText("${editParkingSpacePrice}")

        }

    }

}
