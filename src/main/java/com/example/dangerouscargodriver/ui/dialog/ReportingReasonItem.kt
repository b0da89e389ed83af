package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem

/**
 * 举报原因 row: its binding is done by ReportingReasonBinder.
 */
internal class ReportingReasonItem(private val dialog: ReportBottomDialog) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemBindOverride = ReportingReasonBinder(dialog)
    }
}
