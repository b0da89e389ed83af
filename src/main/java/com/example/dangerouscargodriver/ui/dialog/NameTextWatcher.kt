/*
 * Watches the cargo name field. Each change that leaves text asks the dialog's view model to look
 * the name up, and emptying the field hides the MSDS view.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.ext.gone

/**
 * Looks the typed cargo name up, so the dialog can preselect its class and offer its MSDS.
 */
internal class NameTextWatcher(
    private val dialog: CargoInformationBottomDialog,
    private val itemHolder: DslViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Every edit triggers its own lookup. Typing "abc" one key at a time sends three requests:
        // "a", "ab" and "abc".
        if (s.dlcIsNotEmpty()) {
            dialog.mViewModel.getInfoBySgName(s.toString())
        } else {
            // Only hiding happens in this watcher; nothing here shows the MSDS view again.
            itemHolder.tv(R.id.tv_msds)?.gone()
        }
    }
}
