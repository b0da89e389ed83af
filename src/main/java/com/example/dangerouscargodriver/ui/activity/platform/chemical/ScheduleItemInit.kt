/*
 * Sets a bind override on the progress row so that, on each bind, step one's circle and label take
 * the current style and step two's circle and label take the plain style.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

/**
 * The progress bar with the first step (company information) marked.
 */
internal class ScheduleItemInit(private val activity: ChemicalOneActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        // Both steps are styled explicitly, bold and normal, so a reused holder keeps no styling
        // from an earlier bind.
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_one)?.setBackgroundResource(R.drawable.circle_current)
            itemHolder.tv(R.id.tv_address)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current_white)
            itemHolder.tv(R.id.tv_contact)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }
}
