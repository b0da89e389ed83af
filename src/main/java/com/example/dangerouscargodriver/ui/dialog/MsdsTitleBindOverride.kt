/*
 * Builds and binds the head row for one attribute section. The head shares its group key with the
 * content items made by msdsContentItemBlock, and its click flips itemGroupExtend. On each bind,
 * the binder reads that flag to choose the icon, label, label colour, background and the gap
 * below. When expanded, the head has a top-rounded background and no gap, so it joins its rows.
 * When folded, it is a fully rounded card with a 10dp gap.
 */
package com.example.dangerouscargodriver.ui.dialog

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AttributeModel
import com.example.dangerouscargodriver.view.addressselector.dp2px

// Group head item for one attribute section; a click folds or unfolds its content items
internal fun msdsTitleItemBlock(
    group: List<String>,
    attributeModel: AttributeModel,
    dialog: DepartureReminderBottomDialog
): DslAdapterItem.() -> Unit = {
    itemIsGroupHead = true
    itemGroups = group
    itemClick = {
        itemGroupExtend = !itemGroupExtend
    }
    itemBindOverride = MsdsTitleBindOverride(attributeModel, this, dialog)
}

/**
 * Holds the item itself because the fold state is read from dslItem.itemGroupExtend rather than
 * from the adapterItem passed to invoke.
 */
internal class MsdsTitleBindOverride(
    private val attributeModel: AttributeModel,
    private val dslItem: DslAdapterItem,
    private val dialog: DepartureReminderBottomDialog
) : (DslViewHolder, Int, DslAdapterItem, List<Any?>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    ) {
        itemHolder.tv(R.id.tv_title)?.text = attributeModel.title
        // The icon, text and colour are all chosen from the same flag, so the label always shows
        // the action the next tap will perform.
        itemHolder.tv(R.id.tv_expansion)?.apply {
            val img = ContextCompat.getDrawable(
                dialog.requireContext(),
                if (dslItem.itemGroupExtend) R.mipmap.ic_orange_btn else R.mipmap.ic_blue_arrow
            )
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
            text = if (dslItem.itemGroupExtend) "收起" else "展开"
            setTextColor(
                ContextCompat.getColor(
                    dialog.requireContext(),
                    if (dslItem.itemGroupExtend) R.color.color_FF7F2F else R.color.color_5576FF
                )
            )

        }
        // The background is set in both states, because a reused holder would otherwise keep the
        // other state's shape.
        itemHolder.itemView.setBackgroundResource(
            if (dslItem.itemGroupExtend) R.drawable.bg_log_rounded_white_top_top_15
            else R.drawable.bg_log_rounded_white_15
        )
        // For example, when expanded the gap is 0dp, so the head touches its first row; when
        // folded it is 10dp, separating it from the next head.
        dslItem.itemBottomInsert = dp2px(
            dialog.requireContext(), if (dslItem.itemGroupExtend) {
                0.0F
            } else {
                10.0F
            }
        )
    }
}
