/*
 * Builds the content rows that sit under an attribute head, each showing one name/value pair. The
 * binder checks the row's position within its group on every bind. The last row closes the card
 * with a rounded background, 15dp bottom padding and a 10dp gap below. Other rows get a plain
 * white background and a 20dp gap, and every row has 10dp of padding on both sides.
 */
package com.example.dangerouscargodriver.ui.dialog

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.isLastPosition
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NameValueModel
import com.example.dangerouscargodriver.view.addressselector.dp2px

// Content item belonging to the attribute section named by the group
internal fun msdsContentItemBlock(
    group: List<String>,
    dialog: DepartureReminderBottomDialog,
    nameValueModel: NameValueModel
): DslAdapterItem.() -> Unit = {
    itemGroups = group
    itemBindOverride = MsdsContentBindOverride(nameValueModel, this, dialog)
}

/**
 * Used as itemBindOverride. It keeps the DslAdapterItem it was made for, because the group
 * position and the decoration values are read from and written to dslItem, not to the adapterItem
 * argument.
 */
internal class MsdsContentBindOverride(
    private val nameValueModel: NameValueModel,
    private val dslItem: DslAdapterItem,
    private val dialog: DepartureReminderBottomDialog
) : (DslViewHolder, Int, DslAdapterItem, List<Any?>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    ) {
        itemHolder.tv(R.id.tv_title)?.text = nameValueModel.name
        itemHolder.tv(R.id.tv_content)?.text = nameValueModel.value
        // Because holders are reused, each branch sets both the background and the padding, so a
        // row never keeps the look of another position.
        if (dslItem.itemGroupParams.isLastPosition()) {
            itemHolder.itemView.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
            itemHolder.itemView.setPadding(
                dp2px(dialog.requireContext(), 10.0F),
                0,
                dp2px(dialog.requireContext(), 10.0F),
                dp2px(dialog.requireContext(), 15.0F)
            )
        } else {
            itemHolder.itemView.setBackgroundColor(dialog.resources.getColor(R.color.white))
            itemHolder.itemView.setPadding(
                dp2px(dialog.requireContext(), 10.0F),
                0,
                dp2px(dialog.requireContext(), 10.0F),
                0
            )
        }
        // The gap below every row is painted white, so the spacing blends into the card rather
        // than showing the list background.
        dslItem.itemDecorationColor = ContextCompat.getColor(dialog.requireContext(), R.color.white)
        // For example, the last row gets 10dp before the next head, while inner rows are spaced
        // 20dp apart.
        dslItem.itemBottomInsert = if (dslItem.itemGroupParams.isLastPosition()) {
            dp2px(dialog.requireContext(), 10.0F)
        } else {
            dp2px(dialog.requireContext(), 20.0F)
        }
    }
}
