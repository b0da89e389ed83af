/*
 * A single text box for the company profile that stores the typed text in itemData, or null when
 * the box is empty. Each bind saves its TextWatcher in the EditText's tag under R.id.et_profile.
 * The next bind removes that watcher before adding a new one, so a recycled view never holds more
 * than one. etProfileText works as a one-time preset applied on the next bind.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service.item

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 企业简介
 */
class CompanyProfileItem : DslAdapterItem() {
    /**
     * A one-time preset, cleared after it has been written into the box.
     */
    var etProfileText :String? = null

    init {
        itemTag = "CompanyProfileItem"
        itemLayoutId = R.layout.item_company_profile
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Each bind replaces the previous watcher, which writes the itemData value.
        itemHolder.et(R.id.et_profile)?.let {
            (it.getTag(R.id.et_profile) as? TextWatcher)?.let { old -> it.removeTextChangedListener(old) }
            // Only afterTextChanged does any work; the other two callbacks are empty.
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs for every edit, including the preset's setText below, so itemData always
                // follows the box's contents.
                override fun afterTextChanged(s: Editable?) {
                    //赋值输入框内容
                    itemData = if (s.dlcIsNotEmpty()) s.toString() else null
                }

            }
            it.addTextChangedListener(watcher)
            // Keeping the watcher in the tag lets the next bind find it and remove it.
            it.setTag(R.id.et_profile, watcher)
        }

        // The preset is applied after the watcher is attached. For example, etProfileText "abc"
        // leads to setText("abc"), the watcher sets itemData to "abc", and the preset is then
        // cleared.
        if (etProfileText.dlcIsNotEmpty()){
            itemHolder.et(R.id.et_profile)?.setText(etProfileText)
            // Clearing the preset means later rebinds do not overwrite what the user has typed.
            etProfileText = null
        }


    }

}
