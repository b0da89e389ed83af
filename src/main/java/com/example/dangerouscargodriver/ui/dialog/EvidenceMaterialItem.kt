package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem

/**
 * 证据材料 row: its photo grid is bound by EvidencePhotosBinder.
 */
internal class EvidenceMaterialItem(private val dialog: ReportBottomDialog) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemBindOverride = EvidencePhotosBinder(dialog)
    }
}
