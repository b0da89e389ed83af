package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * Takes the reason picked in the selector: the sheet keeps it for submit and the row shows it.
 */
internal class ReportingReasonSelectCallback(
    private val itemHolder: DslViewHolder,
    private val dialog: ReportBottomDialog
) : (ArrayList<SgClass>) -> Unit {
    override fun invoke(list: ArrayList<SgClass>) {
        dialog.reason = list.firstOrNull()?.class_name
        itemHolder.tv(R.id.tv_reporting_reason)?.text = dialog.reason
    }
}
