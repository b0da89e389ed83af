/*
 * A three-step progress row driven by step. Every bind, and every "update_view" payload, calls
 * upView. upView gives the current step's circle the circle_current background and a bold caption.
 * It gives the other two the bg_circle_lin_yellow background and the default typeface. The host
 * moves the highlight by changing step and sending that payload.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R

class ItemStep : DslAdapterItem() {

    /**
     * Zero-based index of the current step: 0, 1 and 2 pick the first, second or third circle. Any
     * other value matches no branch in upView and leaves the views as they were last set.
     */
    var step: Int = 0
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // upView runs on every bind, so when the "update_view" payload arrives it runs twice and
        // the second call sets the same resources again.
        upView(itemHolder)
        payloads.apply {
            when {
                containsPayload("update_view") -> {
                    upView(itemHolder)
                }
            }
        }
    }

    /**
     * Each branch sets all six views, not just the new current step. Example: going from step 0 to
     * 1 clears the circle_current background and bold caption left on the first step. It then
     * gives tv_step_two circle_current and makes tv_step_tow_content bold.
     */
    private fun upView(itemHolder: DslViewHolder) {
        when (step) {
            0 -> {
                itemHolder.tv(R.id.tv_step_one)?.apply {
                    setBackgroundResource(R.drawable.circle_current)
                }
                itemHolder.tv(R.id.tv_step_two)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }
                itemHolder.tv(R.id.tv_step_three)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }

                itemHolder.tv(R.id.tv_step_one_content)?.apply {
                    typeface = Typeface.DEFAULT_BOLD
                }
                itemHolder.tv(R.id.tv_step_tow_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
                itemHolder.tv(R.id.tv_step_three_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
            }
            1 -> {
                itemHolder.tv(R.id.tv_step_one)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }
                itemHolder.tv(R.id.tv_step_two)?.apply {
                    setBackgroundResource(R.drawable.circle_current)
                }
                itemHolder.tv(R.id.tv_step_three)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }

                itemHolder.tv(R.id.tv_step_one_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
                itemHolder.tv(R.id.tv_step_tow_content)?.apply {
                    typeface = Typeface.DEFAULT_BOLD
                }
                itemHolder.tv(R.id.tv_step_three_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
            }
            2 -> {
                itemHolder.tv(R.id.tv_step_one)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }
                itemHolder.tv(R.id.tv_step_two)?.apply {
                    setBackgroundResource(R.drawable.bg_circle_lin_yellow)
                }
                itemHolder.tv(R.id.tv_step_three)?.apply {
                    setBackgroundResource(R.drawable.circle_current)
                }

                itemHolder.tv(R.id.tv_step_one_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
                itemHolder.tv(R.id.tv_step_tow_content)?.apply {
                    typeface = Typeface.DEFAULT
                }
                itemHolder.tv(R.id.tv_step_three_content)?.apply {
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    init {
        itemTag = "ItemStep"
        itemLayoutId = R.layout.item_step
    }
}
