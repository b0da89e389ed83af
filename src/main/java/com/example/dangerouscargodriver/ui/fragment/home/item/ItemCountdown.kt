/*
 * Shows a payment countdown, and when it ends it shows a timeout toast and posts
 * "ConfirmPaymentActivity" to the shared namedCloseActivity value. The remaining time comes from
 * the time field and reaches the view only on a bind that carries the "update_time" payload.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.norlaren.lib_view.count_down.DlcCountdownView

//计时
class ItemCountdown : DslAdapterItem() {
    /**
     * Remaining time in seconds; it is multiplied by 1000 before it reaches the view, and null
     * counts as 0.
     */
    var time :Long? =null
    init {
        itemLayoutId = R.layout.item_count_down
        itemTag = "ItemCountdown"
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.v<DlcCountdownView>(R.id.view_count_down)?.run {
            // Runs when the countdown finishes: it tells the user the order payment timed out and
            // must be bought again, then publishes the activity name.
            setPerception {
                toast("订单支付超时,请重新购买")
                eventViewModel.namedCloseActivity.value = "ConfirmPaymentActivity"
            }

        }

        itemTopInsert = SizeUtils.dp2px(10F)
        itemBottomInsert = SizeUtils.dp2px(10F)

        // A plain bind leaves the view's remaining time untouched; for example, time = 90 gives
        // setRemainingTime(90000), and null gives 0.
        if (payloads.containsPayload("update_time")) {
            itemHolder.v<DlcCountdownView>(R.id.view_count_down)?.run {
                setRemainingTime((time?:0) * 1000)
            }
        }

    }

}
