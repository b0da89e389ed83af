/*
 * Binds the unload weight row of PoundListActivity by writing the view model's unload_weight_sum,
 * followed by the tonne unit, into tv_weight.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

/**
 * 绑定卸货总重量
 */
internal class UnloadWeightBinder(private val activity: PoundListActivity) :
    (DslViewHolder, Int, DslAdapterItem, List<Any?>) -> Unit {
    override fun invoke(
        holder: DslViewHolder,
        position: Int,
        item: DslAdapterItem,
        payloads: List<Any?>
    ) {
        holder.tv(R.id.tv_weight)?.apply {
            // Before the model loads, the safe call yields null and toString turns it into the
            // text "null".
            text = activity.mViewModel.mOrderPoundListModel?.unload_weight_sum.toString() + "吨"
        }
    }
}
