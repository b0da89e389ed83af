/*
 * Binds a route's name and mileage from mClientRoutesModel into two editable fields.
 */
package com.example.dangerouscargodriver.ui.activity.customer.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ClientRoutesModel

class ItemRouteName : DslAdapterItem() {

    init {
        itemTag = "ItemRouteName"
        itemLayoutId = R.layout.item_route_name
    }

    var mClientRoutesModel: ClientRoutesModel? = null


    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemBottomInsert = SizeUtils.dp2px(10F)
        // The fields are written only on a bind with the "update_model" payload and a non-null
        // model. Other binds leave the edit texts untouched, so text the user typed is not
        // overwritten.
        if (payloads.containsPayload("update_model")) {
            mClientRoutesModel?.let {
                itemHolder.et(R.id.et_route_name)?.setText(it.route_name)
                itemHolder.et(R.id.et_mileage)?.setText(it.distance)
            }
        }

    }
}
