/*
 * Shows the payment-tool row of the cashier desk, with the bank icon, bank name and card ending.
 * The card-change listener is attached on every bind. The card details are refreshed only when the
 * caller rebinds with the "update_data" payload after setting dataModel.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.utils.DlcTextUtils

/**
 * 用于收银台支付工具数据展示
 */
class ItemInstrumentOfPayment: DslAdapterItem() {
    /**
     * Source of the icon URL, bank name and card number. It is read only on an "update_data" bind.
     */
    var dataModel : AcctBankCardModel? = null
    /**
     * Passed to setOnClickListener as is, so null removes any earlier listener from the label.
     */
    var clickChangeBank: View.OnClickListener? = null

    init {
        itemTag = "ItemInstrumentOfPayment"
        itemLayoutId = R.layout.item_instrument_of_payment
    }
    @SuppressLint("SetTextI18n")
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // This runs before the payload check, so a new clickChangeBank takes effect on any rebind.
        itemHolder.tv(R.id.tv_change_bank_card)?.setOnClickListener(clickChangeBank)
        if (payloads.containsPayload("update_data")) {//银行名称，卡号等信息
            // DiskCacheStrategy.ALL lets Glide keep both the original download and the resized
            // image on disk, so later binds of the same icon avoid the network.
            itemHolder.img(R.id.iv_bank)?.let { imageView -> //银行图标
                Glide.with(itemHolder.context).load(dataModel?.bank_card_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
            itemHolder.tv(R.id.tv_bank_name)?.text = dataModel?.bank_name + "(${DlcTextUtils().getEndVirlAcctNo(dataModel?.bank_card_number ?: null)})"//银行名称和银行卡后四位
        }
    }
}
