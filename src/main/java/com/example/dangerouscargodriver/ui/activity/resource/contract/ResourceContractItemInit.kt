/*
 * Installs the binding of the contract order form's contract and assignor row. Taps open the
 * contract list or the assignor bottom dialog. Later updates arrive as payloads that refresh just
 * the contract name, the assignor text, or the assignor row's visibility.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.customer.SelectContractActivity

/**
 * The contract and assignor rows of the contract order form. The contract row opens the contract
 * list, whose choice ContractSelectedHandler applies; the assignor row, shown only with the
 * assign permission, opens the assignor dialog.
 */
internal class ResourceContractItemInit(private val activity: ContractResourceActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        // The tag lets the screen find this row in order to send it payload updates.
        item.itemTag = "ResourceContract"
        item.itemBindOverride = { itemHolder, _, _, payloads ->
            itemHolder.view(R.id.ll_contract)?.setOnClickListener {
                // The handler receives both the activity and this item, so that the picked
                // contract can refresh this row.
                SelectContractActivity().openSelectContractActivity(activity, ContractSelectedHandler(activity, item))
            }
            itemHolder.view(R.id.ll_assignor)?.setOnClickListener {
                activity.dialog.show(activity.supportFragmentManager, "OrderAssignorBottomDialog")
            }
            when {
                // Each update arrives as its own payload, and within one bind only the first
                // matching branch runs.
                payloads.containsPayload("update_contract") ->
                    itemHolder.tv(R.id.tv_contract)?.text = activity.mViewModel.contract?.contract_name
                payloads.containsPayload("update_tv_assignor") ->
                    itemHolder.tv(R.id.tv_assignor)?.text =
                        if (activity.mViewModel.mOrderAssignor == 0) "当前账号" else "企业人员账号"
                payloads.containsPayload("update_ll_assignor_visible") -> itemHolder.view(R.id.ll_assignor)?.visible()
                payloads.containsPayload("update_ll_assignor_gone") -> itemHolder.view(R.id.ll_assignor)?.gone()
            }
        }
    }
}
