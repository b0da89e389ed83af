/*
 * Shows the payment options available for an order as radio buttons, one each for wallet, Alipay
 * and WeChat. Visibility changes only on a bind that carries the update_payee_channel payload.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.widget.RadioButton
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PayeeChannelModel
import com.example.dangerouscargodriver.ext.visibleOrGone

class ItemOrderPaymentMethod : DslAdapterItem() {

    var mPayeeChannelModel: PayeeChannelModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        if (payloads.containsPayload("update_payee_channel")) {
            // A channel is shown only when its flag equals 1; any other value, or a null model,
            // hides that button.
            itemHolder.v<RadioButton>(R.id.rb_wallet)?.visibleOrGone(mPayeeChannelModel?.walletPay == 1)
            itemHolder.v<RadioButton>(R.id.rb_alipay)?.visibleOrGone(mPayeeChannelModel?.aliPay == 1)
            itemHolder.v<RadioButton>(R.id.rb_wechat)?.visibleOrGone(mPayeeChannelModel?.weChatPay == 1)
        }
    }

    init {
        itemTag = "ItemOrderPaymentMethod"
        itemLayoutId = R.layout.item_order_payment_method
    }
}
