/*
 * Renders one wallet card in a DslAdapter list for one of the two electronic accounts held in a
 * BankCardDetailModel, with isYl choosing either the yl_amount or the bh_amount sub-model.
 * onItemBind fills the title, account number and amounts from that sub-model. It wires the
 * withdraw and top-up buttons to start activities that receive the model and the isYl flag as
 * extras, and it shows a default-account badge only when index is 0. Making an account the default
 * is handed to the setDefaultPurseClick callback with the chosen sub-model's id. The isEye flag is
 * stored on the item, so whether amounts are hidden or shown survives rebinding.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.ui.activity.bank.MoneyChargeActivity
import com.example.dangerouscargodriver.ui.activity.bank.MoneyTxActivity
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.utils.getBankCardNumberQuickly

/**
 * activity supplies the FragmentManager that the top-up button uses to show DialogOnlineError.
 */
class ItemWallet(var activity: FragmentActivity) : DslAdapterItem() {

    /**
     * Read once at bind time and again inside each click listener, so replacing it without a
     * rebind changes what the buttons send but not what the card displays.
     */
    var mBankCardDetailModel: BankCardDetailModel? = null

    /**
     * Receives the id of the yl_amount or bh_amount entry, chosen by isYl; the id is null when the
     * model or that sub-model is null.
     */
    var setDefaultPurseClick: ((Int?) -> Unit?)? = null

    /**
     * Only the value 0 shows the default badge; null or any other value hides it.
     */
    var index: Int? = null

    /**
     * true means amounts are shown. iv_eye toggles it, and the value is kept across binds of this
     * same item.
     */
    private var isEye = true

    /**
     * Selects which sub-model every text, flag and id is read from, and is forwarded as the isYl
     * extra to both activities.
     */
    var isYl = true

    init {
        itemTag = "ItemWallet"
        itemLayoutId = R.layout.item_bank_wallet
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Passing the model through putExtra requires BankCardDetailModel to be a Parcelable or
        // Serializable type.
        itemHolder.tv(R.id.tv_withdraw_cash)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    MoneyTxActivity::class.java
                ).apply {
                    putExtra("data", mBankCardDetailModel)
                    putExtra("isYl", isYl)
                }
            )
        }

        itemHolder.tv(R.id.tv_top_up)?.setOnClickListener {
            // MoneyChargeActivity opens only when user info is loaded and onlinePaymentChannel is
            // 1. Any other channel value, or user info that is still null, shows DialogOnlineError
            // instead.
            getAppViewModel().mUserInfo.value?.let {
                if (it.onlinePaymentChannel == 1){
                itemHolder.context.startActivity(
                    Intent(
                        itemHolder.context,
                        MoneyChargeActivity::class.java
                    ).apply {
                        putExtra("data", mBankCardDetailModel)
                        putExtra("isYl", isYl)
                    }
                )

                }else{
                    DialogOnlineError().show(
                    activity.supportFragmentManager,
                    "DialogOnlineError"
                )
            }
            } ?: run {
                DialogOnlineError().show(
                    activity.supportFragmentManager,
                    "DialogOnlineError"
                )
            }
        }

        if (index == 0) {
            // && binds tighter than ||, so this reads as (isYl and yl default is 1) or (not isYl
            // and bh default is 1). For example, isYl false with bh_amount.default 1 takes this
            // branch and shows the outlined orange badge.
            if (isYl && mBankCardDetailModel?.yl_amount?.default == 1 || !isYl && mBankCardDetailModel?.bh_amount?.default == 1) {
                itemHolder.tv(R.id.tv_default)?.apply {
                    text = "默认收款账户"
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FF7F2F
                        )
                    )
                    setBackgroundResource(R.drawable.bg_log_rounded_lng_ff7f2f_1_5)
                }
            } else {
                itemHolder.tv(R.id.tv_default)?.apply {
                    text = "设为默认收款账户"
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    this.setBackgroundResource(R.drawable.bg_log_rounded_ff7f2f_5)
                }
            }
            itemHolder.tv(R.id.tv_default)?.visible()
        } else {
            itemHolder.tv(R.id.tv_default)?.gone()
        }

        // The listener is set even when the badge is gone, but a gone view receives no clicks.
        // Tapping an account that is already the default does nothing; otherwise the id goes to
        // setDefaultPurseClick. The badge text changes only when this item is bound again.
        itemHolder.tv(R.id.tv_default)?.setOnClickListener {
            if (isYl && mBankCardDetailModel?.yl_amount?.default == 1) {
                return@setOnClickListener
            }
            if (!isYl && mBankCardDetailModel?.bh_amount?.default == 1) {
                return@setOnClickListener
            }
            setDefaultPurseClick?.invoke(if (isYl) mBankCardDetailModel?.yl_amount?.id else mBankCardDetailModel?.bh_amount?.id)
        }

        // The two branches differ only in which sub-model they read, the title text, and whether
        // tv_recommended and tv_time are shown.
        if (isYl) {
            itemHolder.tv(R.id.tv_recommended)?.visible()
            itemHolder.tv(R.id.tv_time)?.visible()

            itemHolder.tv(R.id.tv_title)?.setText("亿联支付电子账户")
            itemHolder.tv(R.id.tv_bank_numb)
                ?.setText(getBankCardNumberQuickly(mBankCardDetailModel?.yl_amount?.virlAcctNo))
            // Kotlin string templates print null for a missing model or field, so a card bound
            // without data shows "¥ null".
            itemHolder.tv(R.id.tv_amount_available)
                ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.balance_amt}")
            itemHolder.tv(R.id.tv_amount)?.setText("¥ ${mBankCardDetailModel?.yl_amount?.avi_amt}")
            itemHolder.tv(R.id.tv_restricted_amt)
                ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.restricted_amt}")
            itemHolder.tv(R.id.tv_due)
                ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.receivable}")
            itemHolder.tv(R.id.tv_receivable)
                ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.payable}")
            // The listener reads the model at click time and writes straight to the views, so the
            // toggle takes effect without a rebind. Hiding also blanks tv_money.
            itemHolder.img(R.id.iv_eye)?.setOnClickListener {
                isEye = !isEye
                if (isEye) {
                    itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_looks)
                    itemHolder.tv(R.id.tv_amount_available)
                        ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.balance_amt}")
                    itemHolder.tv(R.id.tv_amount)?.setText("¥ ${mBankCardDetailModel?.yl_amount?.avi_amt}")
                    itemHolder.tv(R.id.tv_restricted_amt)
                        ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.restricted_amt}")
                    itemHolder.tv(R.id.tv_due)
                        ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.receivable}")
                    itemHolder.tv(R.id.tv_receivable)
                        ?.setText("¥ ${mBankCardDetailModel?.yl_amount?.payable}")
                } else {
                    itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_look)
                    itemHolder.tv(R.id.tv_money)?.setText("****")
                    itemHolder.tv(R.id.tv_amount_available)?.setText("****")
                    itemHolder.tv(R.id.tv_amount)?.setText("****")
                    itemHolder.tv(R.id.tv_restricted_amt)?.setText("****")
                    itemHolder.tv(R.id.tv_due)?.setText("****")
                    itemHolder.tv(R.id.tv_receivable)?.setText("****")
                }
            }
            // Only bind_status 3 shows ll_payment; any other value, or null, hides it.
            if (mBankCardDetailModel?.yl_amount?.bind_status == 3) {
                itemHolder.view(R.id.ll_payment)?.visible()
            } else {
                itemHolder.view(R.id.ll_payment)?.gone()
            }
        } else {
            itemHolder.tv(R.id.tv_recommended)?.gone()
            itemHolder.tv(R.id.tv_time)?.gone()

            itemHolder.tv(R.id.tv_title)?.setText("渤海银行电子账户")
            itemHolder.tv(R.id.tv_bank_numb)
                ?.setText(getBankCardNumberQuickly(mBankCardDetailModel?.bh_amount?.virlAcctNo))
            itemHolder.tv(R.id.tv_amount_available)
                ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.balance_amt}")
            itemHolder.tv(R.id.tv_amount)?.setText("¥ ${mBankCardDetailModel?.bh_amount?.avi_amt}")
            itemHolder.tv(R.id.tv_restricted_amt)
                ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.restricted_amt}")
            itemHolder.tv(R.id.tv_due)
                ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.receivable}")
            itemHolder.tv(R.id.tv_receivable)
                ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.payable}")

            // Same toggle as the yl branch, but it reads bh_amount.
            itemHolder.img(R.id.iv_eye)?.setOnClickListener {
                isEye = !isEye
                if (isEye) {
                    itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_looks)
                    itemHolder.tv(R.id.tv_amount_available)
                        ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.balance_amt}")
                    itemHolder.tv(R.id.tv_amount)?.setText("¥ ${mBankCardDetailModel?.bh_amount?.avi_amt}")
                    itemHolder.tv(R.id.tv_restricted_amt)
                        ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.restricted_amt}")
                    itemHolder.tv(R.id.tv_due)
                        ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.receivable}")
                    itemHolder.tv(R.id.tv_receivable)
                        ?.setText("¥ ${mBankCardDetailModel?.bh_amount?.payable}")
                } else {
                    itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_look)
                    itemHolder.tv(R.id.tv_money)?.setText("****")
                    itemHolder.tv(R.id.tv_amount_available)?.setText("****")
                    itemHolder.tv(R.id.tv_amount)?.setText("****")
                    itemHolder.tv(R.id.tv_restricted_amt)?.setText("****")
                    itemHolder.tv(R.id.tv_due)?.setText("****")
                    itemHolder.tv(R.id.tv_receivable)?.setText("****")
                }
            }
            // Same rule as the yl branch: only bind_status 3 shows ll_payment.
            if (mBankCardDetailModel?.bh_amount?.bind_status == 3) {
                itemHolder.view(R.id.ll_payment)?.visible()
            } else {
                itemHolder.view(R.id.ll_payment)?.gone()
            }
        }

        // This runs after the branch above has written the real amounts, so a hidden state from an
        // earlier toggle masks them again. Moving this before the branch would show real figures
        // on rebind while the eye icon says hidden.
        itemHolder.img(R.id.iv_eye)
            ?.setImageResource(if (isEye) R.mipmap.ic_looks else R.mipmap.ic_look)
        if (!isEye) {
            itemHolder.tv(R.id.tv_money)?.setText("****")
            itemHolder.tv(R.id.tv_amount_available)?.setText("****")
            itemHolder.tv(R.id.tv_amount)?.setText("****")
            itemHolder.tv(R.id.tv_restricted_amt)?.setText("****")
            itemHolder.tv(R.id.tv_due)?.setText("****")
            itemHolder.tv(R.id.tv_receivable)?.setText("****")
        }

        // Sets the bottom spacing in pixels: 10 dp times screen density, rounded, so about 30 px
        // at density 3.0.
        setItemBottomInsert(SizeUtils.dp2px(10f))
        payloads.containsPayload("update_data")

    }

}
