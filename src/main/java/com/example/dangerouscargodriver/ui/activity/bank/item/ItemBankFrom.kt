/*
 * Binds the bank account form row and wires each clickable field to a listener the owner supplies.
 * The isLvUp flag locks and greys out the card number field, and isReset does the same for the
 * name and ID fields, on every bind. Other content changes only when a named payload arrives.
 * "update_user_from" fills name and ID, "update_mBankAccountModel" fills the form from
 * mBankCardDetailModel, the bank and address payloads set their own text, and "on_job" starts the
 * code countdown.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.KtxFlowUtils

import kotlinx.coroutines.Job

class ItemBankFrom : DslAdapterItem(){

    var bankName: String? = null

    var bankAddress: String? = null

    var clickBankName: View.OnClickListener? = null

    var clickBankAddress: View.OnClickListener? = null

    var clickSubBranchName: View.OnClickListener? = null

    /**
     * Set by the "on_job" payload and replaced each time a countdown starts.
     */
    var job: Job? = null

    var clickCode: View.OnClickListener? = null

    /**
     * When true, the card number field is locked; the flag is checked on every bind, not only on
     * payloads.
     */
    var isLvUp = false

    var realName: String? = null

    var idCard: String? = null

    var isReset: Boolean = false

    var subBranchName: String? = null

    var mBankCardDetailModel: BankCardDetailModel? = null

    init {
        itemTag = "ItemBankFrom"
        itemLayoutId = R.layout.item_bank_from
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_bank_name)?.setOnClickListener(clickBankName)

        itemHolder.tv(R.id.tv_bank_address)?.setOnClickListener(clickBankAddress)

        itemHolder.tv(R.id.tv_sub_branch_name)?.setOnClickListener(clickSubBranchName)

        itemHolder.tv(R.id.tv_code)?.setOnClickListener(clickCode)

        itemBottomInsert = SizeUtils.dp2px(10f)

        // When isLvUp is false, the field's enabled state and colour are left as they were.
        if (isLvUp){

            itemHolder.et(R.id.et_bank_card)?.let {

                it.isEnabled = !isLvUp

                it.setTextColor(ContextCompat.getColor(it.context, R.color.c_999999))

            }

        }

        if (isReset){

            itemHolder.et(R.id.et_name)?.let {

                it.isEnabled = !isReset

                it.setTextColor(ContextCompat.getColor(it.context, R.color.c_999999))

            }

            itemHolder.et(R.id.et_id_card)?.let {

                it.isEnabled = !isReset

                it.setTextColor(ContextCompat.getColor(it.context, R.color.c_999999))

            }

        }

        if (payloads.containsPayload("update_user_from")){

            itemHolder.et(R.id.et_name)?.setText(realName)

            itemHolder.et(R.id.et_id_card)?.setText(idCard)

        }

        // Each tick shows the remaining seconds on a disabled button. On finish the button is
        // enabled again with its original label.
        if (payloads.containsPayload("on_job")){
            // 60 second countdown on the code button
            job = KtxFlowUtils.countDownCoroutines(60, {
                itemHolder.tv(R.id.tv_code)?.apply {
                    isEnabled = false
                    text = "${it}s"
                }
            }, {
                itemHolder.tv(R.id.tv_code)?.apply {
                    isEnabled = true
                    text = "获取验证码"
                }
            }, lifecycleScope)
        }

        if (payloads.containsPayload("update_bankName")){
            itemHolder.tv(R.id.tv_bank_name)?.text = bankName
            // The branch views appear only when the other of bank name and address is already set.
            // Picking the bank shows them if an address exists, and picking the address shows them
            // if a bank name exists. Here the test is only for non-null, so an empty string still
            // shows them.
            itemHolder.tv(R.id.tv_title_sub_branch_name)?.visibleOrGone(bankAddress != null)
            itemHolder.tv(R.id.tv_sub_branch_name)?.visibleOrGone(bankAddress != null)
        }

        if (payloads.containsPayload("update_bankAddress")){
            itemHolder.tv(R.id.tv_bank_address)?.text = bankAddress
            itemHolder.tv(R.id.tv_title_sub_branch_name)?.visibleOrGone(bankName != null)
            itemHolder.tv(R.id.tv_sub_branch_name)?.visibleOrGone(bankName != null)
        }

        if (payloads.containsPayload("update_subBranchName")){
            itemHolder.tv(R.id.tv_sub_branch_name)?.text = subBranchName
        }

        if (payloads.containsPayload("update_mBankAccountModel")){

            itemHolder.et(R.id.et_name)?.setText(mBankCardDetailModel?.id_card_name)

            itemHolder.et(R.id.et_id_card)?.setText(mBankCardDetailModel?.id_card_number)

            // In reset mode only the name and ID are refilled, and the card number and phone keep
            // whatever is already in their fields.
            if (!isReset){

                itemHolder.et(R.id.et_bank_card)?.setText(mBankCardDetailModel?.bank_card_number)
                itemHolder.et(R.id.et_phone)?.setText(mBankCardDetailModel?.mobile_phone)

            }

        }

    }
}
