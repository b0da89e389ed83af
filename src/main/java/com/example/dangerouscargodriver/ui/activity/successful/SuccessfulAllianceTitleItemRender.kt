package com.example.dangerouscargodriver.ui.activity.successful

import com.angcyo.dsladapter.DslAdapterItem

/**
 * The heading above the alliance members of the area; its layout holds only static text.
 */
internal object SuccessfulAllianceTitleItemRender : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
    }
}
