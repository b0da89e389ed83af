/*
 * Binds the convoy form row: it wires the two click listeners, shows the contact name and phone
 * from the shared user info, and copies addressContent or etDetailedAddressContent into their
 * views only when the update carries the matching payload.
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel

class ConvoyFromItem : DslAdapterItem() {
    // 常驻地址    -   点击
    var tvAddressChick: View.OnClickListener? = null
    // 定位        -   点击
    var ivPositioningChick: View.OnClickListener? = null
    // 常驻地址显示内容
    var addressContent: String? = null
    // 详细地址输入
    var etDetailedAddressContent: String? = null

    init {
        itemTag = "ConvoyFromItem"
        itemLayoutId = R.layout.item_convoy_from
    }

    /**
     * A bind without a payload does not write addressContent into the address view; only the two
     * named payloads copy the stored text.
     */
    override fun onItemBind(itemHolder: DslViewHolder,
                            itemPosition: Int,
                            adapterItem: DslAdapterItem,
                            payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Adds a 10dp gap below the item.
        itemBottomInsert = SizeUtils.dp2px(10f)
        itemHolder.tv(R.id.tv_address)?.setOnClickListener(tvAddressChick)
        itemHolder.img(R.id.iv_positioning)?.setOnClickListener(ivPositioningChick)
        // Shows nothing when the user info or its baseInfo is not loaded.
        itemHolder.tv(R.id.tv_contact_person)?.text = appViewModel.mUserInfo.value?.baseInfo?.realName
        itemHolder.tv(R.id.tv_contact_person_phone)?.text = appViewModel.mUserInfo.value?.baseInfo?.phone

        if (payloads.containsPayload("update_tv_address")) {
            itemHolder.tv(R.id.tv_address)?.text = addressContent
        }
        if (payloads.containsPayload("update_et_detailed_address")) {
            itemHolder.et(R.id.et_detailed_address)?.setText(etDetailedAddressContent)
        }
    }
}
