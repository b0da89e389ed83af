/*
 * Binds the bank card entry form row. Tapping the bank name opens SelectBankActivity and tapping
 * the branch opens SelectSubBranchActivity. The address tap goes to the listener the owner
 * supplies, and the code button passes the typed phone to clickObtainCode. The owner sets fields
 * such as bankName, bankAddress, cityName and subBranchName, then refreshes the item with a named
 * payload. Listeners are set again on every bind, but text and visibility change only when their
 * payload string is present. The "on_job" payload starts a countdown whose Job is stored in job.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.bank.SelectBankActivity
import com.example.dangerouscargodriver.ui.activity.bank.SelectSubBranchActivity
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

import kotlinx.coroutines.Job

class ItemBankCardMessage : DslAdapterItem() {

    var bankName: String? = null

    var bankAddress: String? = null

    var clickBankAddress: View.OnClickListener? = null

    /**
     * Holds the countdown started by the "on_job" payload and is replaced each time that payload
     * arrives.
     */
    var job: Job? = null

    var clickObtainCode: ((String) -> Unit)? = null

    var isLvUp = false

    var mBankCardDetailModel: BankCardDetailModel? = null

    var cityName: String? = null

    var subBranchName: String? = null

    init {
        itemTag = javaClass.name
        itemLayoutId = R.layout.item_bank_card_message
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    )
    {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemBottomInsert = SizeUtils.dp2px(10f)

        itemHolder.tv(R.id.tv_name)?.setOnClickListener {

            itemHolder.context.startActivity(Intent(itemHolder.context, SelectBankActivity::class.java))

        }

        itemHolder.tv(R.id.tv_bank_address)?.setOnClickListener(clickBankAddress)

        itemHolder.tv(R.id.tv_bank_branch)?.setOnClickListener {

            itemHolder.context.startActivity(Intent(itemHolder.context, SelectSubBranchActivity::class.java).apply {
                // The branch picker receives the chosen bank and city under these extra keys.
                putExtra("bank_name", bankName)
                putExtra("bank_city", cityName)
            })

        }



        itemHolder.tv(R.id.tv_obtain_code)?.setOnClickListener {

            if (itemHolder.et(R.id.et_phone)?.text.dlcIsEmpty()) {

                toast("请输入手机号")

                return@setOnClickListener

            }

            clickObtainCode?.invoke(itemHolder.et(R.id.et_phone)?.text.toString())

        }

        // The card number is copied into the field once when isLvUp is set. The model is then
        // cleared so that later rebinds don't overwrite what the user has typed.
        if (mBankCardDetailModel != null && isLvUp){
            itemHolder.et(R.id.et_number)?.setText(mBankCardDetailModel?.bank_card_number)
            mBankCardDetailModel = null
        }

        // In isLvUp mode the card number can't be edited, and this is applied on every bind.
        itemHolder.et(R.id.et_number)?.isEnabled = !isLvUp

        if (payloads.containsPayload("update_bankName")){
            itemHolder.tv(R.id.tv_name)?.text = bankName

            // The branch title and field show only once an address is set, so picking a bank
            // before the address keeps them hidden.
            itemHolder.tv(R.id.tv_title_bank_branch)?.visibleOrGone(bankAddress.dlcIsNotEmpty())
            itemHolder.tv(R.id.tv_bank_branch)?.visibleOrGone(bankAddress.dlcIsNotEmpty())

        }

        if (payloads.containsPayload("update_bankAddress")){
            itemHolder.tv(R.id.tv_bank_address)?.text = bankAddress

            itemHolder.tv(R.id.tv_title_bank_branch)?.visibleOrGone(bankAddress.dlcIsNotEmpty())
            itemHolder.tv(R.id.tv_bank_branch)?.visibleOrGone(bankAddress.dlcIsNotEmpty())
        }

        if (payloads.containsPayload("update_subBranchName")){
            itemHolder.tv(R.id.tv_bank_branch)?.text = subBranchName
        }

        // Each tick disables the button and shows the remaining seconds. On finish the button is
        // enabled again and its label is restored.
        if (payloads.containsPayload("on_job")){
            // 60 second countdown on the obtain-code button
            job = KtxFlowUtils.countDownCoroutines(60, {
                itemHolder.tv(R.id.tv_obtain_code)?.apply {
                    isEnabled = false
                    text = "${it}s"
                }
            }, {
                itemHolder.tv(R.id.tv_obtain_code)?.apply {
                    isEnabled = true
                    text = "获取验证码"
                }
            }, lifecycleScope)
        }

    }

}
