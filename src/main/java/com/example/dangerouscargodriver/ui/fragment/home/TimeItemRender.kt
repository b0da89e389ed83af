/*
 * Binds the creation, payment and closing times of an order, and hides the closing row when that
 * time is empty.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.gone
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallOrderDetailModel
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Binds the time section of the order details; the closing time is only shown when present.
 */
internal class TimeItemRender(private val item: MallOrderDetailModel) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, i: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // Creation and payment times are assigned as given, with no empty check.
        itemHolder.tv(R.id.tv_create_time)?.text = item.create_time
        itemHolder.tv(R.id.tv_payment_time)?.text = item.payment_time
        // The title and value are shown or hidden together, and the else branch resets both so a
        // reused holder drops an earlier order's closing time.
        if (item.final_time.dlcIsNotEmpty()) {
            itemHolder.tv(R.id.tv_closing_time_title)?.visible()
            itemHolder.tv(R.id.tv_closing_time)?.apply {
                text = item.final_time
                visible()
            }
        } else {
            itemHolder.tv(R.id.tv_closing_time_title)?.gone()
            itemHolder.tv(R.id.tv_closing_time)?.gone()
        }
    }
}
