/*
 * Shows a wallet row whose three amounts start masked and are revealed only through the host. A
 * tap on the eye while hidden just calls updateMoney. The amounts appear on a later bind that
 * carries the "update_open_eye" payload, which reads moneyLianBalanceModel and sets eye. Tapping
 * again while eye is true masks the amounts with "***" locally. So moneyLianBalanceModel must be
 * set before that payload update is sent.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LianBalanceModel
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity

class ItemWallet : DslAdapterItem() {
    init {
        itemTag = "ItemWallet"
        itemLayoutId = R.layout.item_wallet
    }

    /**
     * True while the amounts are shown; only the payload bind sets it, and the mask tap clears it.
     */
    var eye = false
    /**
     * Called on a reveal tap; this item changes no views at that moment.
     */
    var updateMoney: (() -> Unit)? = null
    var moneyLianBalanceModel: LianBalanceModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        itemBottomInsert = SizeUtils.dp2px(10f)
        itemHolder.view(R.id.ll_balance)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, LianLianPayWalletActivity::class.java))
        }
        itemHolder.img(R.id.iv_eye)?.apply {
            setOnClickListener {
                if (eye) {
                    setImageResource(R.mipmap.ic_look)
                    itemHolder.tv(R.id.tv_balance)?.text = "***"
                    itemHolder.tv(R.id.tv_money)?.text = "***"
                    itemHolder.tv(R.id.tv_amount_available)?.text = "***"
                    eye = false
                } else {
                    updateMoney?.invoke()
                }
            }
        }
        // Missing values fall back to 0, so a null model shows "¥ 0" in all three fields.
        if (payloads.containsPayload("update_open_eye")) {
            itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_looks)
            itemHolder.tv(R.id.tv_balance)?.text = "¥ ${moneyLianBalanceModel?.acct_total_balance ?: 0}"
            itemHolder.tv(R.id.tv_money)?.text = "¥ ${moneyLianBalanceModel?.acctWaitRec ?: 0}"
            itemHolder.tv(R.id.tv_amount_available)?.text = "¥ ${moneyLianBalanceModel?.acctWaitPay ?: 0}"
            eye = true
        }
    }
}
