/*
 * Collects the contact person, phone and company name from three edit texts into this item's
 * public fields as the user types, and can write those fields back into the views. Each bind first
 * removes the watcher the previous bind left on the view, which it finds in a view tag keyed by
 * the view's own id, then attaches and tags a new one. A caller refreshes the views by setting the
 * fields and rebinding with the "update_data" payload.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class RecruitItem : DslAdapterItem() {
    var contactPerson: String? = null
    var phone: String? = null
    var companyName: String? = null

    init {
        itemTag = "RecruitItem"
        itemLayoutId = R.layout.item_recruit
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val etContactPerson = itemHolder.et(R.id.et_contact_person)
        (etContactPerson?.getTag(R.id.et_contact_person) as? TextWatcher)?.let { etContactPerson.removeTextChangedListener(it) }
        etContactPerson?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that fails dlcIsNotEmpty stores null rather than an empty string.
                contactPerson = if (dlcIsNotEmpty(s)) s.toString() else null
            }

        }.also { etContactPerson?.setTag(R.id.et_contact_person, it) })
        val etPhone = itemHolder.et(R.id.et_phone)
        (etPhone?.getTag(R.id.et_phone) as? TextWatcher)?.let { etPhone.removeTextChangedListener(it) }
        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                phone = if (dlcIsNotEmpty(s)) s.toString() else null
            }

        }.also { etPhone?.setTag(R.id.et_phone, it) })
        val etCompany = itemHolder.et(R.id.et_company)
        (etCompany?.getTag(R.id.et_company) as? TextWatcher)?.let { etCompany.removeTextChangedListener(it) }
        etCompany?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                companyName = if (dlcIsNotEmpty(s)) s.toString() else null
            }

        }.also { etCompany?.setTag(R.id.et_company, it) })
        // The watchers are attached before this point, so each setText also runs afterTextChanged
        // and writes the value back into the same field. A null field yields empty text and stays
        // null.
        if (payloads.containsPayload("update_data")) {
            itemHolder.et(R.id.et_contact_person)?.setText(contactPerson)
            itemHolder.et(R.id.et_phone)?.setText(phone)
            itemHolder.et(R.id.et_company)?.setText(companyName)
        }
    }

}
