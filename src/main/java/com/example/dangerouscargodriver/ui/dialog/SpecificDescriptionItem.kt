package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem

/**
 * 具体描述 row: tagged so the sheet can read its text on submit.
 */
internal object SpecificDescriptionItem : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemTag = "itemReportSpecificDescription"
    }
}
