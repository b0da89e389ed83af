/*
 * Binds a five-step progress row in a DslAdapter list and highlights the step whose zero-based
 * position is held in index. onItemBind hands the drawing to indexDrawing and sets a 10dp bottom
 * inset. indexDrawing first resets all five steps to the plain look and then highlights one, so a
 * recycled view never keeps an earlier highlight.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R

class ItemSchedule : DslAdapterItem() {

    init {
        itemTag = "ItemSchedule"
        itemLayoutId = R.layout.item_schedule
    }


    /**
     * Zero-based current step: the values 0 to 4 highlight the first to fifth step, and any other
     * value leaves all five plain. For example, index = 2 gives tv_three the circle_current
     * background and makes tv_three_text bold. Set it before the item is bound.
     */
    var index = 0

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        indexDrawing(itemHolder)
        if (payloads.containsPayload("update_status")) { //只更新状态
            indexDrawing(itemHolder)
        }
        // dp2px converts 10 dp to pixels for the device density, so the gap below the item keeps
        // the same physical size. The value is assigned again on every bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    private fun indexDrawing(itemHolder: DslViewHolder) {
        // Reset pass: every step gets the white circle and the normal typeface before the when
        // block applies the highlight, because ViewHolders are reused and may still show another
        // item's step.
        itemHolder.tv(R.id.tv_one)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_one_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_two_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_three)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_three_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_four)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_four_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_five)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_five_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        // Only one branch can match, so at most one step is drawn with circle_current and bold
        // text.
        when (index) {
            0 ->
            {
                itemHolder.tv(R.id.tv_one)
                    ?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_one_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            }

            1 ->
            {
                itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_two_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            2 -> {
                itemHolder.tv(R.id.tv_three)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_three_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            3 -> {
                itemHolder.tv(R.id.tv_four)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_four_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            4 ->
            {
                itemHolder.tv(R.id.tv_five)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_five_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

        }
    }


}
