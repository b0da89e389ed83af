/*
 * Shows, in a label, how many characters a template name holds as a count out of 50 while it is
 * typed.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

internal class TemplateNameLengthWatcher(private val tvLength: TextView?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null text shows 0/50; the count itself is never capped.
        tvLength?.text = "${s?.length ?: 0}/50"

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
