/*
 * One DslAdapter row showing a from and a to address taken from infoX.area_data. Index 0 is the
 * from address and index 1 is the to address. Click callbacks are set by the host. Payloads redraw
 * a single address after the host changes infoX.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InfoX

class ItemEditIntelligenceAddress : DslAdapterItem() {

    var tvToAddressChick: ((View) -> Unit)? = null

    var tvFromAddressChick: ((View) -> Unit)? = null

    var infoX: InfoX? = null

    init {
        itemTag = "ItemEditIntelligenceAddress"
        itemLayoutId = R.layout.item_edit_intelligence_address
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        infoX?.let {
            it.area_data?.let {
                // With fewer than two areas the to-address text is not changed.
                if (it.size >= 2) {
                    itemHolder.tv(R.id.tv_to_address)?.setText(it.get(1)?.name)
                }
            }
            // getOrNull keeps an empty list from throwing and sets null text instead.
            itemHolder.tv(R.id.tv_from_address)?.setText(it.area_data?.getOrNull(0)?.name)

        }
        itemHolder.tv(R.id.tv_to_address)?.setOnClickListener(tvToAddressChick)
        itemHolder.tv(R.id.tv_from_address)?.setOnClickListener(tvFromAddressChick)

        // The payload list is checked by direct membership. Only one branch runs, and the from
        // address wins when both payloads are present.
        if (payloads.contains("update_tv_from_address")) {
            itemHolder.tv(R.id.tv_from_address)?.setText(infoX!!.area_data?.getOrNull(0)?.name)
        } else if (payloads.contains("update_tv_to_address")) {
            itemHolder.tv(R.id.tv_to_address)?.setText(infoX!!.area_data?.get(1)?.name)
        }
    }

}
