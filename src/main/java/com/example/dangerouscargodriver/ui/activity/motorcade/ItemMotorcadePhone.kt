/*
 * Binds a truck team's name, contact person and phone number from mTruckTeamDetailModel into three
 * text views, and gives the item a bottom gap; a null model leaves those views without text.
 */
package com.example.dangerouscargodriver.ui.activity.motorcade

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckTeamDetailModel

class ItemMotorcadePhone : DslAdapterItem() {
    var mTruckTeamDetailModel: TruckTeamDetailModel? = null

    init {
        itemTag = "ItemMotorcadePhone"
        itemLayoutId = R.layout.item_motorcade_phone
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // A 10dp bottom inset, converted to pixels, is set again on every bind to separate this
        // item from the next.
        itemBottomInsert = SizeUtils.dp2px(10f)
        itemHolder.tv(R.id.tv_title)?.run {
            text = mTruckTeamDetailModel?.team_name
        }
        itemHolder.tv(R.id.tv_contact)?.run {
            text = mTruckTeamDetailModel?.contact
        }
        itemHolder.tv(R.id.tv_phone)?.run {
            text = mTruckTeamDetailModel?.phone
        }
    }
}
