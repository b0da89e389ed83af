/*
 * Draws a three-step progress indicator in a list item. Here index selects the highlighted step,
 * using 0, 1 or 2. Every bind first resets all three steps to the white circle with normal text,
 * then marks the step for index with the current circle and a bold label. Changing index and
 * rebinding therefore moves the highlight. An index outside 0 to 2 leaves every step plain.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal.item

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R

class ItemSettlingProgress : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.item_settling_progress
        itemTag = "ItemSettlingProgress"
    }
    /**
     * Zero-based step to highlight. It is read at bind time, so set it before notifying the
     * adapter.
     */
    var index:Int =0

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //初始化画图
        indexDrawing(itemHolder)
        if(payloads.containsPayload("update_status")){  //代表刷新数据
            indexDrawing(itemHolder)
        }

    }

    /**
     * The reset runs first because holders are reused. Without it, a step highlighted earlier
     * would stay marked next to the new one.
     */
    private fun indexDrawing(itemHolder: DslViewHolder){
        //先初始化状态
        itemHolder.tv(R.id.tv_one)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_one_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_two_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_three)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_three_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        //开始进行画图
        when(index){
            0->{
                itemHolder.tv(R.id.tv_one)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_one_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            1->{
                itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_two_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            2->{
                itemHolder.tv(R.id.tv_three)?.setBackgroundResource(R.drawable.circle_current)
                itemHolder.tv(R.id.tv_three_text)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }
}
