/*
 * Drives one row of a cargo form in a DSL adapter list: the payment mode (wallet, Alipay or
 * telegraphic negotiation), the expected freight rate entered either per unit or as a total, the
 * contact fields and the technical service fee. The owner fills the public fields and then
 * refreshes the row with a named payload, which onItemBind turns into view changes. walletAlipay
 * and payment_form hold the chosen mode, and itemClickPay redraws from them. Edits to the rate go
 * back through etRateTextChangedListener, and for per-unit rates the cargo weight is read from the
 * CargoInformationItem found by tag in the same adapter.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.setBgDrawable
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.bean.LastOrderContact
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class FreightRateItem : DslAdapterItem() {

    /**网络请钱包*/
    var networkGetWalletCount: (() -> Unit)? = null

    /**是否点的支付宝支付*/
    var walletAlipay: String? = "alipay"

    /**接口数据*/
    var mSgDetailBean: SgDetailBean? = null

    /**填过的最后一次联系人信息*/
    var mLastOrderContact: LastOrderContact? = null

    /**技术服务费*/
    var mUserCommissionConfigModel: UserCommissionConfigModel? = null

    /**实际到账*/
    var tvActualArrivalText: String? = null

    /**
     * The rate field the watcher is attached to now. Comparing it with the holder's field shows
     * whether the row was bound to a different view.
     */
    private var etRate: EditText? = null

    /**
     * Kept so the watcher can be removed from the old field before a new one is added. Without it,
     * every rebind to a new view would leave a watcher behind on the recycled field.
     */
    private var rateWatcher: TextWatcher? = null

    /**当前公用状态1.在线支付2.电报议价*/
    var payment_form = 1

    /**
     * Any pamentType other than 1 is drawn as telegraphic negotiation. Both branches clear the
     * rate field, so a rate typed before the mode switch is lost.
     */
    fun itemClickPay(dslViewHolder: DslViewHolder, pamentType: Int) {
        if (pamentType == 1) {
            dslViewHolder.view(R.id.tv_title_tip)?.visible()
            dslViewHolder.et(R.id.et_rate)?.setText("")
            dslViewHolder.tv(R.id.tv_online_payment)?.setBgDrawable(
                if (walletAlipay == "wallet")
                    ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_lin_job_10)
                else ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_log_rounded_f7f7f7_10)
            )
            dslViewHolder.tv(R.id.tv_online_alipay)?.setBgDrawable(
                if (walletAlipay == "alipay")
                    ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_lin_job_10)
                else ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_log_rounded_f7f7f7_10)
            )
            dslViewHolder.tv(R.id.tv_telegraphic_discussion)
                ?.setBgDrawable(ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_log_rounded_f7f7f7_10))
            // The Alipay name and account inputs are shown only in online mode with Alipay
            // selected. They are hidden in every other case.
            if (walletAlipay == "alipay") {
                dslViewHolder.view(R.id.tv_title_alipay_name)?.visible()
                dslViewHolder.view(R.id.et_alipay_name)?.visible()
                dslViewHolder.view(R.id.tv_title_alipay_id)?.visible()
                dslViewHolder.view(R.id.et_alipay_id)?.visible()
            } else {
                dslViewHolder.view(R.id.tv_title_alipay_name)?.gone()
                dslViewHolder.view(R.id.et_alipay_name)?.gone()
                dslViewHolder.view(R.id.tv_title_alipay_id)?.gone()
                dslViewHolder.view(R.id.et_alipay_id)?.gone()
            }
            dslViewHolder.tv(R.id.tv_title_expected_rate)?.text = "*期望运价"
        } else {
            dslViewHolder.view(R.id.tv_title_alipay_name)?.gone()
            dslViewHolder.view(R.id.et_alipay_name)?.gone()
            dslViewHolder.view(R.id.tv_title_alipay_id)?.gone()
            dslViewHolder.view(R.id.et_alipay_id)?.gone()
            dslViewHolder.view(R.id.tv_title_tip)?.gone()
            dslViewHolder.et(R.id.et_rate)?.setText("")
            dslViewHolder.tv(R.id.tv_online_payment)
                ?.setBgDrawable(ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_log_rounded_f7f7f7_10))
            dslViewHolder.tv(R.id.tv_online_alipay)
                ?.setBgDrawable(ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_log_rounded_f7f7f7_10))
            dslViewHolder.tv(R.id.tv_telegraphic_discussion)
                ?.setBgDrawable(ContextCompat.getDrawable(dslViewHolder.context, R.drawable.bg_lin_job_10))
            dslViewHolder.tv(R.id.tv_title_expected_rate)?.text = "期望运价"
        }
    }

    /**
     * Receives type 2 with the cargo weight string for a per-unit rate, or type 1 with a null
     * weight for a total. The rate is always passed as the raw field text.
     */
    var etRateTextChangedListener: ((type: Int?, sgWeight: String?, rate: String?) -> Unit)? =
        null

    init {
        itemTag = "FreightRateItem"
        itemLayoutId = R.layout.item_freight_rate

    }

    override fun onItemBind(
        itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.et(R.id.et_rate)?.filters = arrayOf(DecimalDigitsInputFilter(2))
        // Runs on every bind, so whether the rate field is editable follows the cargo weight as it
        // is now.
        editTextSettings(itemHolder)
        //在线付款
        itemHolder.tv(R.id.tv_online_payment)?.setOnClickListener {
            walletAlipay = "wallet"
            networkGetWalletCount?.invoke()
        }

        //支付宝支付
        itemHolder.tv(R.id.tv_online_alipay)?.setOnClickListener {
            walletAlipay = "alipay"
            updateAdapterItem("update_alipay_payment")
        }

        //电报议价
        itemHolder.tv(R.id.tv_telegraphic_discussion)?.setOnClickListener {
            // Unlike the online buttons, negotiation is applied at once, with no payload.
            payment_form = 2
            itemClickPay(itemHolder, 2)
        }

        //切换单价还是总算
        val rgRate = itemHolder.v<RadioGroup?>(R.id.rg_rate)
        // Both choices clear the rate. The per-unit choice checks the weight again and may lock
        // the field, while the total choice always unlocks it.
        rgRate?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_click_1 -> {
                    // 当前选中的是价格
                    editTextSettings(itemHolder)
                    itemHolder.et(R.id.et_rate)?.setText("")
                }

                R.id.rb_click_2 -> {
                    // 当前选中的是运费
                    itemHolder.et(R.id.et_rate)?.run {
                        requestFocus()
                        setText("")
                        isFocusableInTouchMode = true
                    }
                }
            }
        }

        // Adds 10dp of spacing below the row.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // A locked field is not focusable in touch mode but still receives clicks, so tapping it
        // shows the prompt to fill in the weight first.
        itemHolder.et(R.id.et_rate)?.setOnClickListener {
            val etRate = itemHolder.et(R.id.et_rate)
            if (etRate == null || !etRate.isFocusableInTouchMode) {
                ("请先填写重量").toast()
            }
        }
        // The watcher moves to the rate field of the current holder whenever the item is bound to
        // a different one, and reads the RadioGroup through that holder.
        if (etRate != itemHolder.et(R.id.et_rate)) {
            // Detaches the watcher from the field this row used to own before moving to the new
            // one.
            rateWatcher?.let { etRate?.removeTextChangedListener(it) }
            etRate = itemHolder.et(R.id.et_rate)
            // Captures the itemHolder of the bind that created it and reads the RadioGroup through
            // it. It is only replaced when the rate field changes.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    "$s afterTextChanged-> FreightRateItem".logd()
                    if (payment_form == 1 && s.dlcIsNotEmpty()) {
                        //在线支付状态下可输入
                        val checkedRadioButtonId =
                            itemHolder.v<RadioGroup?>(R.id.rg_rate)?.checkedRadioButtonId
                        when (checkedRadioButtonId) {
                            R.id.rb_click_1 -> {
                                // For example, with weight "12.5" and rate "300", the listener
                                // gets (2, "12.5", "300"). If the weight does not parse as a
                                // number, nothing is sent. The unparsed weight string is what gets
                                // passed on.
                                val item =
                                    itemDslAdapter?.findItemByTag("CargoInformationItem")
                                if (item is CargoInformationItem) {
                                    item.let {
                                        val mCargoInformationModel = it.mCargoInformationModel
                                        val weight =
                                            mCargoInformationModel?.sgWeight?.toDoubleOrNull()
                                        if (weight.dlcIsNotEmpty()) {
                                            etRateTextChangedListener?.invoke(
                                                2, it.mCargoInformationModel?.sgWeight, s.toString()
                                            )
                                        }
                                    }
                                }
                            }

                            R.id.rb_click_2 -> {
                                // For example, a rate of "300" entered as a total sends (1, null,
                                // "300").
                                etRateTextChangedListener?.invoke(1, null, s.toString())
                            }

                        }
                    }
                }
            }
            rateWatcher = watcher
            etRate?.addTextChangedListener(watcher)
        }

        // Each payload is handled independently, so one refresh may carry several of them. The fee
        // is shown on every bind once the config came: a row first bound after it (below the
        // screen) gets no "update_UserCommissionConfigModel" payload.
        if (mUserCommissionConfigModel != null) {
            // Shows the value followed by "%" when unit is 1, and by "元" otherwise. For example,
            // value 5 with unit 1 gives "5%", and with unit 2 gives "5元".
            itemHolder.tv(R.id.tv_fee_for_technical_service)?.let {
                val value = mUserCommissionConfigModel?.value
                val unit = mUserCommissionConfigModel?.unit
                it.text =
                    "${value}${if (unit == 1) "%" else "元"}"
            }
        }
        // Does nothing beyond logging. The refresh it asks for comes from the editTextSettings
        // call at the top of the bind.
        if (payloads.containsPayload("update_editTextSettings")) {
            "纯刷新用".logd()
        }
        if (payloads.containsPayload("update_LastOrderContact")) {
            // Overwrites whatever the user typed in the contact name and phone fields.
            itemHolder.et(R.id.et_contact_person)?.setText(mLastOrderContact?.sg_contact)
            itemHolder.et(R.id.tv_phone)?.setText(mLastOrderContact?.sg_contact_phone)
        }
        if (payloads.containsPayload("update_SgDetailBean")) {
            itemHolder.et(R.id.et_contact_person)?.setText(mSgDetailBean?.baseInfo?.sgContact)
            itemHolder.et(R.id.tv_phone)?.setText(mSgDetailBean?.baseInfo?.sgContactPhone)
            // paymentForm is compared as the string "1". Every other value, null included,
            // restores negotiation.
            if (mSgDetailBean?.paymentInfo?.paymentForm == "1") {
                itemHolder.view(R.id.tv_title_tip)?.visible()
                payment_form = 1
                // Alipay is restored only when both the name and the account are non-empty.
                // Otherwise the wallet is assumed.
                if (mSgDetailBean?.paymentInfo?.alipayName.dlcIsNotEmpty() && mSgDetailBean?.paymentInfo?.aliPayAccount.dlcIsNotEmpty()) {
                    walletAlipay = "alipay"
                    itemHolder.et(R.id.et_alipay_name)
                        ?.setText(mSgDetailBean?.paymentInfo?.alipayName)
                    itemHolder.et(R.id.et_alipay_id)
                        ?.setText(mSgDetailBean?.paymentInfo?.aliPayAccount)
                } else {
                    walletAlipay = "wallet"
                }
                itemClickPay(itemHolder, payment_form)
            } else {
                itemHolder.view(R.id.tv_title_tip)?.gone()
                payment_form = 2
                itemClickPay(itemHolder, 2)
            }
            // The rate text is set after the radio button. Checking a button that changes the
            // selection fires the listener above, which clears the field, and itemClickPay clears
            // it too. Setting the text last keeps the restored value, and in online mode the
            // watcher reports it.
            if (mSgDetailBean?.paymentInfo?.expectedFreightUnit == 1) {
                itemHolder.v<RadioButton>(R.id.rb_click_2)?.isChecked = true
                itemHolder.et(R.id.et_rate)?.setText(mSgDetailBean?.paymentInfo?.freight)
            } else {
                itemHolder.v<RadioButton>(R.id.rb_click_1)?.isChecked = true
                itemHolder.et(R.id.et_rate)?.setText(mSgDetailBean?.paymentInfo?.expectedFreightTon)
            }
        }
        if (payloads.containsPayload("update_tv_actual_arrival")) {
            // tvActualArrivalText must be set before this payload is sent, or the previous text
            // stays.
            itemHolder.tv(R.id.tv_actual_arrival)?.text = tvActualArrivalText
        }

        if (payloads.containsPayload("update_rg_click_online_payment")) {
            // This is where a wallet selection is drawn after networkGetWalletCount.
            payment_form = 1
            walletAlipay = "wallet"
            itemClickPay(itemHolder, payment_form)
        }

        if (payloads.containsPayload("update_alipay_payment")) {
            payment_form = 1
            walletAlipay = "alipay"
            itemClickPay(itemHolder, payment_form)
        }

        if (payloads.containsPayload("update_sg_contact_phone")) {
            // Fills the phone field from the logged-in user's info and leaves it empty-valued when
            // that info has not loaded.
            itemHolder.et(R.id.tv_phone)?.setText(appViewModel.mUserInfo.value?.baseInfo?.phone)
        }
    }

    /**
     * 设置运价输入框是否可编辑
     * 当前单价要选货物重量
     */
    private fun editTextSettings(itemHolder: DslViewHolder) {
        "editTextSettings 调用".logd()
        // 单价要求有数值
        val cargoInformationItem =
            itemDslAdapter?.findItemByTag("CargoInformationItem") as? CargoInformationItem ?: return
        // Unlocks the rate when a weight is present or the total option is checked. If no
        // CargoInformationItem is in the adapter, the method returns early and the field's state
        // is left as it was.
        if (cargoInformationItem.mCargoInformationModel?.sgWeight.dlcIsNotEmpty()
            || itemHolder.v<RadioGroup?>(R.id.rg_rate)?.checkedRadioButtonId == R.id.rb_click_2
        ) {
            itemHolder.et(R.id.et_rate)?.run {
                requestFocus()
                isFocusableInTouchMode = true
            }
        } else {
            itemHolder.et(R.id.et_rate)?.run {
                // Removing focusability blocks typing. The click listener in onItemBind then
                // explains why the field is locked.
                clearFocus()
                isFocusableInTouchMode = false
            }
        }
    }
}
