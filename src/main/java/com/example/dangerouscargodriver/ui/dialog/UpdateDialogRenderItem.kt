/*
 * A list row that shows the string it was given in the shared single-text layout.
 */
package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

/**
 * One line of the new version's upgrade notes.
 */
internal class UpdateDialogRenderItem(private val content: String) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.item_dsl_text
        // The text is set again on every bind, so a recycled row always shows this item's content.
        itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_text)?.text = content
        }
    }
}
