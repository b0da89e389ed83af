/*
 * Shows one bank-card row of the cashier desk, with the amount to pay and the chosen card. The
 * caller sets money and dataModel, then rebinds with the "update_data" payload. Only that payload
 * rewrites the three labels.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import java.util.Locale

/**
 * 用于收银台银行卡数据展示
 */
class ItemCashierDeskBank : DslAdapterItem() {
    //支付金额
    var money: Double? = 0.0

    //银行卡信息
    var dataModel : AcctBankCardModel? = null

    init {
        itemTag = "ItemCashierDeskBank"
        itemLayoutId = R.layout.item_cashier_desk_bank
    }
    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Sets the bottom gap to 10dp on every bind, whatever the payload.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // A bind without "update_data" in its payloads leaves the labels as they were.
        if (payloads.containsPayload("update_data")) {//金额展示
            // Locale.ENGLISH keeps a dot as the decimal sign on any device. For example, 12.5
            // becomes "12.50", and the side label reads "支付¥12.50".
            itemHolder.tv(R.id.tv_amount)?.text = String.format(Locale.ENGLISH,"%.2f",money)//金额展示
            itemHolder.tv(R.id.tv_money)?.text = "支付¥" + String.format(Locale.ENGLISH,"%.2f",money)//银行卡旁边金额展示
            itemHolder.tv(R.id.tv_bank)?.text = dataModel?.bank_name + "(${DlcTextUtils().getEndVirlAcctNo(dataModel?.bank_card_number)})"//银行卡名称和信息
        }
    }
}
