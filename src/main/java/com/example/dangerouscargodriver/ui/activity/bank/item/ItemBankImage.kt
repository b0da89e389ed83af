/*
 * Adapter row for a bank-card form that shows two image upload views, front (iv_up) and back
 * (iv_back). The owner passes click handling in through the constructor. The owner sets the image
 * URLs on the fields, and they reach the views only when the row is rebound with the matching
 * payload.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout

class ItemBankImage(ivUpClick: View.OnClickListener, ivBackClick: View.OnClickListener) :
    DslAdapterItem() {

    var ivUpUrl: String? = null
    var ivUpClick: View.OnClickListener = ivUpClick

    var ivBackUrl: String? = null
    var ivBackClick: View.OnClickListener = ivBackClick
    /**
     * When true, every bind disables both image views. When false, the bind leaves their enabled
     * state as the view already has it.
     */
    var isReset: Boolean = false
    var isLvUp: Boolean = false

    init {
        itemTag = "ItemBankImage"
        itemLayoutId = R.layout.item_bind_bank_card
    }


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_up)?.apply {
            setOnClickListener(ivUpClick)
            setVorG(View.GONE)
            if (isReset) {
                isEnabled = !isReset
            }
        }
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back)?.apply {
            setOnClickListener(ivBackClick)
            setVorG(View.GONE)
            if (isReset) {
                isEnabled = !isReset
            }
        }
        // Adds 10dp of space below this row, set again on every bind.
        itemBottomInsert = SizeUtils.dp2px(10f)


        //根据状态刷新UI
        if (payloads.containsPayload("update_iv_up")) {

            // The image is loaded only when the bind carries the "update_iv_up" payload. To show a
            // new image, the owner sets ivUpUrl and then rebinds with that payload. A bind without
            // it keeps whatever image the view already shows.
            itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_up)?.apply {
                setImageSrc(ivUpUrl)
            }
        }
        // Same rule for the back image: set ivBackUrl, then rebind with "update_iv_back".
        if (payloads.containsPayload("update_iv_back")) {

            itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back)?.apply {
                setImageSrc(ivBackUrl)
            }
        }
    }

}
