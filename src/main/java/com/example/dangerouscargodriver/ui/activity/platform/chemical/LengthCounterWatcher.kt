/*
 * Shows the character count of an edited text as "n/500" in the bound item's tv_tv_length view
 * after each change.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

class LengthCounterWatcher(private val itemHolder: DslViewHolder) : TextWatcher{

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Do nothing
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Do nothing
    }

    override fun afterTextChanged(
        s: Editable?
    ) {
        // A null Editable counts as 0, and longer text is not capped, so 600 characters reads
        // "600/500".
        itemHolder.tv(R.id.tv_tv_length)?.text = "${s?.length ?: 0}/500" // Length counter.
    }
}
