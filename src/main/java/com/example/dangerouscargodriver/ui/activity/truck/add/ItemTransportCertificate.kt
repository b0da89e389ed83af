/*
 * Defines a form row for a transport certificate number and a maturity date. The number typed into
 * the edit field is copied into etTransportData and itemData, and written back into the field on
 * later binds. The date text lives in time and is set by the owner. The owner also supplies the
 * click handler for the date view and can refresh only the date by notifying with the
 * update_tv_maturity payload.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemTransportCertificate : DslAdapterItem() {

    init {
        itemTag = "ItemTransportCertificate"
        itemLayoutId = R.layout.item_transport_certificate
    }

    var tvTitleMaturityClick: View.OnClickListener? = null

    var time: String? = null

    var etTransportData: String? = null

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemBottomInsert = SizeUtils.dp2px(10f)
        // Keeps each edit on the item, so the typed number is put back when the row is bound
        // again.
        itemHolder.et(R.id.et_transport)?.itemDataAddTextChangedListener {
            itemData = it
            etTransportData = it
        }
        if (etTransportData.dlcIsNotEmpty()) {
            itemHolder.et(R.id.et_transport)?.setText(etTransportData)
        }

        if (time.dlcIsNotEmpty()) {
            itemHolder.tv(R.id.tv_maturity)?.text = time
        }

        itemHolder.tv(R.id.tv_maturity)?.setOnClickListener(tvTitleMaturityClick)

        if (payloads.containsPayload("update_tv_maturity")) {
            itemHolder.tv(R.id.tv_maturity)?.text = time
        }
    }
}
