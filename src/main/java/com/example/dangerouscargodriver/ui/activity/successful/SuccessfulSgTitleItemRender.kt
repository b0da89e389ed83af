package com.example.dangerouscargodriver.ui.activity.successful

import com.angcyo.dsladapter.DslAdapterItem

/**
 * The heading above the goods of the area; its layout holds only static text.
 */
internal object SuccessfulSgTitleItemRender : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
    }
}
