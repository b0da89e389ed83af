/*
 * Binds the contact name and phone fields from mCoLoadModel, which the host sets before refreshing
 * the item with the update_data payload.
 */
package com.example.dangerouscargodriver.ui.activity.address.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CoLoadModel

class ContactPersonItem: DslAdapterItem() {

    var mCoLoadModel: CoLoadModel? = null

    init {
        itemTag = className()
        itemLayoutId = R.layout.item_contact_person
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The fields are written only on that payload, so other rebinds keep what the user typed.
        // A null model or value leaves the field empty.
        if (payloads.containsPayload("update_data")){
            itemHolder.et(R.id.et_contact)?.setText(mCoLoadModel?.contact)
            itemHolder.et(R.id.et_contact_phone)?.setText(mCoLoadModel?.contact_phone)
        }

        itemBottomInsert = SizeUtils.dp2px(10F)
    }
}
