/*
 * Binds a job-posting form made of a remark field with a character counter, an address picker and
 * fields that can be filled from an existing posting. The picker's choice is kept in toCity as
 * region ids and shown as a space-separated name label. Prefilling reads mPortalRecruitDetailModel
 * only when the bind carries the "update_data" payload, so a caller sets the model first and then
 * refreshes with that payload. A plain rebind leaves typed values alone.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PortalRecruitDetailModel
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

class JobInformationItem() : DslAdapterItem() {
    init {
        itemTag = "JobInformationItem"
        itemLayoutId = R.layout.item_job_information
    }

    /**
     * Holds "provinceId,areaId,streetId", with 0 for each missing lower level; province 33 with
     * area 3301 gives "33,3301,0". It stays unchanged if the picker returns no province, area or
     * street.
     */
    var toCity: String? = null
    var mPortalRecruitDetailModel: PortalRecruitDetailModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.et(R.id.et_remark)?.apply {
            (getTag(R.id.et_remark) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Counts characters after each edit; 12 characters shows "12/500".
                    itemHolder.tv(R.id.tv_length)?.text = "${s?.length ?: 0}/500"
                }

            }.also { setTag(R.id.et_remark, it) })
        }
        itemHolder.tv(R.id.tv_address)?.apply {
            setOnClickListener {
                // Requires the holder's context to be a FragmentActivity, otherwise the cast
                // throws.
                AddressSelectorDialog.show(
                    itemHolder.context as FragmentActivity,
                    { },
                    { province: ProvinceModel?, area: ProvinceModel?, street: ProvinceModel? ->
                    if (street != null) {
                        toCity = "${province?.id},${area?.id},${street.id}"
                    } else if (area != null) {
                        toCity = "${province?.id},${area.id},0"
                    } else if (province != null) {
                        toCity = "${province.id},0,0"
                    }
                    // Names are joined with one space and empty levels are skipped, so A, empty, C
                    // gives "A C".
                    val stringBuilder = StringBuilder()
                    if (dlcIsNotEmpty(province?.name)) {
                        stringBuilder.append(province!!.name)
                    }
                    if (dlcIsNotEmpty(area?.name)) {
                        if (dlcIsNotEmpty(stringBuilder)) {
                            stringBuilder.append(" ")
                        }
                        stringBuilder.append(area!!.name)
                    }
                    if (dlcIsNotEmpty(street?.name)) {
                        if (dlcIsNotEmpty(stringBuilder)) {
                            stringBuilder.append(" ")
                        }
                        stringBuilder.append(street!!.name)
                    }
                    itemHolder.tv(R.id.tv_address)?.text = stringBuilder.toString()
                })
            }
        }
        // Prefill happens only for this payload, so an ordinary bind does not overwrite what the
        // user typed.
        if (payloads.containsPayload("update_data")) {
            mPortalRecruitDetailModel?.apply {
                // Nothing is prefilled unless position_name is non-empty, and city_id replaces any
                // earlier picker choice in toCity.
                if (dlcIsNotEmpty(this.position_name)) {
                    itemHolder.et(R.id.et_position)?.setText(this.position_name)
                    toCity = this.city_id
                    itemHolder.tv(R.id.tv_address)?.text = this.city_name
                    if (dlcIsNotEmpty(this.description)) {
                        // The counter watcher is attached before this, so setting the description
                        // also updates the length label.
                        itemHolder.et(R.id.et_remark)?.setText(this.description)
                    }
                    itemHolder.et(R.id.et_phone)?.setText(this.contact_phone)
                }
            }
        }
    }
}
