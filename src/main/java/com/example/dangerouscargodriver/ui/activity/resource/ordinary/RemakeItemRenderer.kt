/*
 * Binds the remarks row each time the adapter renders it, moving its single text watcher onto the
 * current EditText so edits land in the activity's shared mInfoX.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Renders the remarks item from mInfoX.str, keeping the typed remark there, with a live length counter capped at 30.
 */
internal class RemakeItemRenderer(private val activity: EditIntelligenceConsignmentActivity) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Both are remembered so the earlier watcher can be detached before rebinding. Otherwise,
     * repeated binds would stack watchers that each rewrite the counter and str.
     */
    private var remarksWatcher: TextWatcher? = null
    private var remarksEdit: EditText? = null

    override fun invoke(
        itemHolder: DslViewHolder,
        position: Int,
        item: DslAdapterItem,
        payloads: List<Any>
    ) {
        remarksWatcher?.let { remarksEdit?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                itemHolder.tv(R.id.tv_length)?.text =
                    "${s?.length ?: 0}/30"
                activity.mInfoX.str = s?.toString()
            }

        }
        remarksWatcher = watcher
        remarksEdit = itemHolder.et(R.id.et_remarks)
        remarksEdit?.addTextChangedListener(watcher)
        // The watcher is attached before setText, so restoring saved text also sets the counter.
        // Empty text is not pushed.
        if (activity.mInfoX.str.dlcIsNotEmpty())
            itemHolder.et(R.id.et_remarks)?.setText(activity.mInfoX.str)
        // The 30-character cap matches the denominator shown in the counter.
        itemHolder.et(R.id.et_remarks)
            ?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
    }

}
