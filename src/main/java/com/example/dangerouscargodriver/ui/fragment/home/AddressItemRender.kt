package com.example.dangerouscargodriver.ui.fragment.home

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallOrderDetailModel

/**
 * Binds the delivery address section of the order details: the receiver with the phone, and the
 * area.
 */
internal class AddressItemRender(private val item: MallOrderDetailModel) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, i: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_name)?.text = "${item.v_mall_delivery_name ?: ""} ${item.v_mall_delivery_phone ?: ""}"
        itemHolder.tv(R.id.tv_address)?.text = item.v_mall_delivery_area
    }
}
