/*
 * Shows one row of a recruitment form with five tappable text fields: salary, welfare, workplace,
 * start time and end time. The host sets the public value fields and click listeners, then
 * requests a bind. A full bind writes every text. A bind that carries payload keys such as
 * "update_tv_start_time" rewrites only the matching fields from the values already stored, so a
 * value must be stored before its key is sent.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment.item

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.talmedex.bean.CityBean
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

class ItemOpeningsMessage : DslAdapterItem() {
    init {
        itemTag = "item_openings_message"
        itemLayoutId = R.layout.item_openings_message
    }
    /**
     * Listeners are reattached on every bind, payload binds included, so a changed listener takes
     * effect at the next bind, and a null one removes the click handling.
     */
    var tvMonthlySalaryChick: View.OnClickListener? = null
    var tvWelfareTreatmentChick: View.OnClickListener? = null
    var tvWorkplaceChick: View.OnClickListener? = null
    var tvStartTimeChick: View.OnClickListener? = null
    var tvEndTimeChick: View.OnClickListener? = null
    /**
     * For display, only class_name of this salary class and name of mCityBean are used, and
     * recruitWelfareId is never shown by this item.
     */
    var monthlySalarySgClass: SgClass? = null
    var recruitWelfareName: String? = null
    var recruitWelfareId: String? = null
    var mCityBean: CityBean? = null
    var startTime: String? = null
    var endTime: String? = null

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_monthly_salary)?.setOnClickListener(tvMonthlySalaryChick)
        itemHolder.tv(R.id.tv_welfare_treatment)?.setOnClickListener(tvWelfareTreatmentChick)
        itemHolder.tv(R.id.tv_workplace)?.setOnClickListener(tvWorkplaceChick)
        itemHolder.tv(R.id.tv_start_time)?.setOnClickListener(tvStartTimeChick)
        itemHolder.tv(R.id.tv_end_time)?.setOnClickListener(tvEndTimeChick)
        // Every matching payload is applied, so a bind that carries several update keys
        // refreshes each of those fields. A full bind with no payload sets all texts.
        val fullBind = payloads.isEmpty()
        if (fullBind || payloads.containsPayload("update_tv_start_time")) {
            // A null value is written as the text too, so clearing a field and then sending its
            // payload key empties the view.
            itemHolder.tv(R.id.tv_start_time)?.text = startTime
        }
        if (fullBind || payloads.containsPayload("update_tv_end_time")) {
            itemHolder.tv(R.id.tv_end_time)?.text = endTime
        }
        if (fullBind || payloads.containsPayload("update_tv_monthly_salary")) {
            // If monthlySalarySgClass is null, the safe call yields null and the salary view is
            // cleared.
            itemHolder.tv(R.id.tv_monthly_salary)?.text = monthlySalarySgClass?.class_name
        }
        if (fullBind || payloads.containsPayload("update_tv_welfare_treatment")) {
            itemHolder.tv(R.id.tv_welfare_treatment)?.text = recruitWelfareName
        }
        if (fullBind || payloads.containsPayload("update_tv_workplace")) {
            itemHolder.tv(R.id.tv_workplace)?.text = mCityBean?.name
        }
    }

}
