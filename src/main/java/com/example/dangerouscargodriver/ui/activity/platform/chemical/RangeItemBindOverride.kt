package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

/**
 * After the scope-and-introduction row has bound, shows the introduction's length against 500 for
 * the text it holds already (the row's watcher only counts later edits).
 */
internal object RangeItemBindOverride : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_length)?.text = "${itemHolder.et(R.id.et_introduction)?.text?.length ?: 0}/500"
    }
}
