package com.example.dangerouscargodriver.ui.activity.successful

import com.angcyo.dsladapter.DslAdapterItem

/**
 * The heading above the success cases; its layout holds only static art and text.
 */
internal object EnterpriseImageTitleItemRender : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
    }
}
