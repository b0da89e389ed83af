package com.example.dangerouscargodriver.ui.fragment.home.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallAddressModel
import com.example.dangerouscargodriver.ext.visible

class ItemOrderAddress : DslAdapterItem() {

    var mMallAddressModel: MallAddressModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Text is rewritten when the update_address payload arrives or an address is already set;
        // otherwise the layout's defaults stay. The name and phone line is made visible at that point.
        if (payloads.containsPayload("update_address") || mMallAddressModel != null) {
            itemHolder.tv(R.id.tv_name_phone)?.apply {
                visible()
                text =
                    "${mMallAddressModel?.v_mall_delivery_name} ${mMallAddressModel?.v_mall_delivery_phone}"
            }
            itemHolder.tv(R.id.tv_address)?.text = mMallAddressModel?.v_mall_delivery_address
        }

        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    init {
        itemTag = "ItemOrderAddress"
        itemLayoutId = R.layout.item_order_address
    }
}
