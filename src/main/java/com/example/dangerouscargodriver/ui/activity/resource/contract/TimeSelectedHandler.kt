package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemContractResourceFrom
import java.util.Date

/**
 * Loading time picked for a contract order: the moment goes to the view model, which save()
 * formats, and the label to the form item, which hit() requires.
 */
internal class TimeSelectedHandler(
    private val activity: ContractResourceActivity,
    private val item: ItemContractResourceFrom
) : (Long, String) -> Unit {
    override fun invoke(millis: Long, showTime: String) {
        activity.mViewModel.mStartDate = Date(millis)
        item.timeData = showTime
        item.updateAdapterItem("update_tv_time")
    }
}
