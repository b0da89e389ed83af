package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Renders the remarks item from mInfoX.str, keeping the typed remark there, with a live length counter capped at 30.
 */
internal class RemakeItemRenderer(private val activity: EditIntelligenceConsignmentActivity) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(
        itemHolder: DslViewHolder,
        position: Int,
        item: DslAdapterItem,
        payloads: List<Any>
    ) {
        // The watcher is attached before the stored remark is set, so the counter already shows
        // that remark's length.
        itemHolder.et(R.id.et_remarks)?.addTextChangedListener(object : TextWatcher {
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

        })
        if (activity.mInfoX.str.dlcIsNotEmpty())
            itemHolder.et(R.id.et_remarks)?.setText(activity.mInfoX.str)
        // The 30-character limit matches the "/30" shown by the counter.
        itemHolder.et(R.id.et_remarks)
            ?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
    }

}
