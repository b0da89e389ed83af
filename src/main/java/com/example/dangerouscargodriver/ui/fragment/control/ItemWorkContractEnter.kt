/*
 * A work-list row in the shared entry layout. Tapping anywhere on the row starts
 * ContractResourceActivity from the context given at construction.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Context
import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceActivity

/**
 * @Description: 合同入口 (company accounts): opens contract dispatch.
 */
class ItemWorkContractEnter(var context: Context) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.item_work_enter
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // The listener is set again on every bind and replaces the earlier one, so a recycled row
        // always opens this screen.
        itemHolder.itemView.setOnClickListener {
            context.startActivity(Intent(context, ContractResourceActivity::class.java))
        }
    }
}
