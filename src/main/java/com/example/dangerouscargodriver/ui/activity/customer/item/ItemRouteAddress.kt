/*
 * Binds one address row of a route: its loading place when type is 0, or its unloading place for
 * any other type, with a region label and contact and phone fields. The type picks the model's
 * from_ or to_ fields, and the joined region text and id string are kept in addressString and
 * addressIds. An "update_tv_address" payload redraws only the label from addressString, so
 * changing that field and sending this payload refreshes the label without reloading the model.
 */
package com.example.dangerouscargodriver.ui.activity.customer.item

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ClientRoutesModel

class ItemRouteAddress(var type: Int = 0) : DslAdapterItem() {

    init {
        itemTag = "ItemRouteAddress"
        itemLayoutId = R.layout.item_route_address
    }

    var tvAddressClick: ((View) -> Unit)? = null

    var mClientRoutesModel: ClientRoutesModel? = null

    var addressIds: String = ""
    var addressString: String = ""

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_title_address)?.text = if (type == 0) {
            "*装货地"
        } else {
            "*卸货地"
        }
        // The listener is reattached on every bind, so a new tvAddressClick takes effect at the
        // next bind.
        itemHolder.tv(R.id.tv_address)?.setOnClickListener(tvAddressClick)

        itemBottomInsert = SizeUtils.dp2px(10F)
        if (payloads.containsPayload("update_tv_address")) {
            itemHolder.tv(R.id.tv_address)?.text = addressString
        } else if (payloads.containsPayload("update_model")) {
            mClientRoutesModel?.let {
                if (type == 0) {
                    // Names are joined with spaces and ids with commas, so ids 44, 4403 and 440305
                    // give "44,4403,440305".
                    addressString = it.from_province_name + " " + it.from_city_name + " " + it.from_town_name
                    addressIds = it.from_province_id + "," + it.from_city_id + "," + it.from_town_id

                    itemHolder.tv(R.id.tv_address)?.text = addressString
                    itemHolder.et(R.id.et_contact)?.setText(it.from_contact)
                    itemHolder.et(R.id.et_phone)?.setText(it.from_phone)

                } else {
                    addressString = it.to_province_name + " " + it.to_city_name + " " + it.to_town_name
                    addressIds = it.to_province_id + "," + it.to_city_id + "," + it.to_town_id

                    itemHolder.tv(R.id.tv_address)?.text = addressString
                    itemHolder.et(R.id.et_contact)?.setText(it.to_contact)
                    itemHolder.et(R.id.et_phone)?.setText(it.to_phone)
                }
            }
        }

    }
}
