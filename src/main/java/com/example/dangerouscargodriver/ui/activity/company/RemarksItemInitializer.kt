/*
 * Sets up the remarks field: input is capped at 500 characters, and a counter label is reset to
 * "0/500" and then rewritten after every edit as the current length over 500.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

object  RemarksItemInitializer : Function4<DslViewHolder, Int, DslAdapterItem, List<*>, Unit> {

    override fun invoke(
        itemHolder: DslViewHolder,
        p2: Int,
        p3: DslAdapterItem,
        p4: List<*>
    ) {
        itemHolder.et(R.id.et_remarks)?.apply {
            // LengthFilter rejects any input past 500 characters, so the counter can never pass
            // 500/500.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                // Only the after-change hook does work because the final length is known there.
                // Typing "hello" shows "5/500".
                override fun afterTextChanged(p0: Editable?) {
                    // When dlcIsNotEmpty reports no text, the label falls back to "0/500" instead
                    // of reading the length of a possibly null value.
                    itemHolder.tv(R.id.tv_length)?.text =
                        (if (dlcIsNotEmpty(p0)) "${p0?.length}/500" else "0/500")
                }
            })
        }
        // Sets the label for the initial empty state, since the watcher only fires on a later
        // edit.
        itemHolder.tv(R.id.tv_length)?.text = ("0/500")
    }
}
