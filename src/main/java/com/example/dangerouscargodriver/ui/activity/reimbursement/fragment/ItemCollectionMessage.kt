/*
 * Renders a payee-information card in a DslAdapter list and keeps ApplyNewViewModel in step with
 * it. Each bind attaches the click listeners held in the public fields. It also shows the pay type
 * and the slash-joined expense types, and replaces the text watchers that copy the account and
 * amount fields into the view model. Payload strings then refresh single sections: pay type rows
 * and pay_type, approval type and the order row, expense text, payment-code image and order code.
 * Those branches only read the fields, so the fields must hold the new selection before a bind
 * carrying the matching payload.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.ApprovalTypeModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout
import com.example.dangerouscargodriver.viewmodel.ApplyNewViewModel

//收款信息
class ItemCollectionMessage : DslAdapterItem() {

    /**
     * Click handlers are attached only inside onItemBind, so a handler changed later takes effect
     * on the next bind.
     */
    var tvAssociatedOrderChick: View.OnClickListener? = null
    var tvApprovalTypeChick: View.OnClickListener? = null
    var tvExpenseTypeChick: View.OnClickListener? = null
    var tvPayTypeChick: View.OnClickListener? = null
    /**
     * A value of 1 shows the ll_type row on bind, and any other value hides it.
     */
    var type = 1
    var sgClass: SgClass? = null
    /**
     * Selected expense types, whose class_name values are joined with "/" for display.
     */
    var costType: ArrayList<SgClass>? = null
    var orderCode: String? = null
    /**
     * Copied into the account field only in the class_id 127 and 128 branches, and only when
     * dlcIsNotEmpty holds.
     */
    var payeeAccount: String? = null
    var mApprovalTypeModel: ApprovalTypeModel? = null
    var tvApprovalTypeName: ApprovalTypeDetailModel? = null
    /**
     * Receives account, payMoney and pay_type from this item and supplies the uploaded
     * payment-code path. While it is null, those writes are dropped.
     */
    var mViewModel: ApplyNewViewModel? = null
    var upPaymentCode: View.OnClickListener? = null


    init {
        itemLayoutId = R.layout.item_collection_message
        itemTag = "collection_message"
        type = 1
    }

    /**
     * The full setup runs on every call, with or without payloads. After it, each payload branch
     * whose string is present is applied, so several can run in one bind. The expense-type branch
     * is the exception: it runs only when the pay-type payload is absent.
     */
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        if (type == 1) {
            itemHolder.view(R.id.ll_type)?.visible()
        } else {
            itemHolder.view(R.id.ll_type)?.gone()
        }
        itemHolder.view(R.id.tv_associated_order)?.apply {
            setOnClickListener(tvAssociatedOrderChick)
        }
        itemHolder.tv(R.id.tv_approval_type)?.apply {
            setOnClickListener(tvApprovalTypeChick)
        }
        itemHolder.tv(R.id.tv_pay_type)?.apply {
            setOnClickListener(tvPayTypeChick)
            // The text is set on every bind, but row visibility and pay_type change only with the
            // pay-type payload below.
            text = sgClass?.class_name
        }
        itemHolder.tv(R.id.tv_expense_type)?.apply {
            setOnClickListener(tvExpenseTypeChick)
            if (DlcTextUtils().isEmpty(costType == null || (costType != null && costType!!.size <= 0))) {
                hint = "请选择"
            } else {
                // With class_name values "A" and "B", the loop yields "A/B", because the separator
                // is added only before the second and later names.
                val type = StringBuilder()
                if (costType != null) {
                    for (costT in costType!!) {
                        if (type.isNotEmpty()) {
                            type.append("/")
                        }
                        type.append(costT.class_name)
                    }
                }
                text = type
            }
        }
        itemHolder.view(R.id.ll_payment_code)?.apply {
            setOnClickListener(upPaymentCode)
        }
        itemHolder.et(R.id.et_pay_account)?.apply {
            // The watcher from an earlier bind is removed before a new one is added; it sends the
            // full field text to the view model after every edit.
            (getTag(R.id.et_pay_account) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is stored, not just the changed range, so the view
                    // model holds what the field shows.
                    mViewModel?.account = s.toString()
                }
            }.also { setTag(R.id.et_pay_account, it) })
        }
        itemHolder.et(R.id.et_pay_money)?.apply {
            (getTag(R.id.et_pay_money) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel?.payMoney = s.toString()
                }
            }.also { setTag(R.id.et_pay_money, it) })
        }

        if (payloads.containsPayload("update_tv_pay_type")) {
            itemHolder.tv(R.id.tv_pay_type)?.apply {
                text = sgClass?.class_name
            }
            //设置选中得付款方式 id
            mViewModel?.pay_type = sgClass?.class_id
            // Only class_ids 126, 127 and 128 change the rows. Any other id, or a null sgClass,
            // leaves visibility as it was.
            when (sgClass?.class_id) {
                126 -> {
                    //电子钱包
                    itemHolder.view(R.id.ll_card_no)?.visible()
                    itemHolder.view(R.id.ll_account)?.gone()
                    itemHolder.view(R.id.ll_payment_code)?.gone()
                    if (sgClass?.bank_info == null) {
                        itemHolder.tv(R.id.tv_card_no)?.text = "未绑定银行卡"
                    } else {
                        itemHolder.tv(R.id.tv_card_no)?.apply {
                            // The card number is cut to its first and last four characters, so
                            // "6222000011112222" appears as 6222****2222 after the prefix text.
                            text = ("电子钱包  ${sgClass?.bank_info?.bank_card?.subSequence(0, 4)}" + "****" + "${sgClass?.bank_info?.bank_card?.subSequence((sgClass?.bank_info?.bank_card?.length
                                ?: 0) - 4, (sgClass?.bank_info?.bank_card?.length ?: 0))}")
                        }
                    }
                }
                127 -> {
                    //支付宝
                    itemHolder.view(R.id.ll_card_no)?.gone()
                    itemHolder.view(R.id.ll_account)?.visible()
                    itemHolder.view(R.id.ll_payment_code)?.visible()
                    itemHolder.tv(R.id.tv_account)?.text = "*支付宝账号"
                    itemHolder.et(R.id.et_pay_account)?.hint = "请输入支付宝账号"
                    if (payeeAccount.dlcIsNotEmpty()) {
                        // The watcher above is already attached in this bind, so this setText also
                        // copies payeeAccount into mViewModel.account.
                        itemHolder.et(R.id.et_pay_account)?.setText(payeeAccount)
                    }
                }
                128 -> {
                    //微信
                    itemHolder.view(R.id.ll_card_no)?.gone()
                    itemHolder.view(R.id.ll_account)?.visible()
                    itemHolder.view(R.id.ll_payment_code)?.visible()
                    itemHolder.tv(R.id.tv_account)?.text = "*微信账号"
                    itemHolder.et(R.id.et_pay_account)?.hint = "请输入微信账号"
                    if (payeeAccount.dlcIsNotEmpty()) {
                        itemHolder.et(R.id.et_pay_account)?.setText(payeeAccount)
                    }
                }
            }
        } else if (payloads.containsPayload("update_tv_expense_type")) {
            // This is the same join as the full bind, but a null or empty list here just sets
            // empty text and no hint.
            val type = StringBuilder()
            if (costType != null) {
                for (costT in costType!!) {
                    if (type.isNotEmpty()) {
                        type.append("/")
                    }
                    type.append(costT.class_name)
                }
            }
            itemHolder.tv(R.id.tv_expense_type)?.text = type
        }

        if (payloads.containsPayload("update_iv_figure")) {
            itemHolder.v<ImageViewUpLinLayout>(R.id.view_image)?.apply {
                // The path comes from the view model's uploadPayCode value. A null view model or
                // value passes null to setImageSrc.
                setImageSrc(mViewModel?.uploadPayCode?.value?.path)
            }
        }

        if (payloads.containsPayload("update_tv_approval_type")) {
            itemHolder.tv(R.id.tv_approval_type)?.apply {
                text = mApprovalTypeModel?.name
            }
            // Only class_id 211 shows the order row. Any other id, or null, hides it.
            when (mApprovalTypeModel?.class_id) {
                211 -> {
                    itemHolder.view(R.id.ll_order)?.visible()
                }
                else -> {
                    itemHolder.view(R.id.ll_order)?.gone()
                }
            }
            // A new approval type drops the linked order both in the field and on screen, so an
            // order picked under the previous type does not carry over.
            orderCode = null
            itemHolder.tv(R.id.tv_associated_order)?.text = ""
        }

        // Unlike the branch above, this one keeps orderCode and the order text as they are.
        if (payloads.containsPayload("update_tv_approval_type_name")) {
            itemHolder.tv(R.id.tv_approval_type)?.apply {
                text = tvApprovalTypeName?.name
            }
            when (tvApprovalTypeName?.class_id) {
                211 -> {
                    itemHolder.view(R.id.ll_order)?.visible()
                }
                else -> {
                    itemHolder.view(R.id.ll_order)?.gone()
                }
            }
        }

        // A null orderCode clears the shown text.
        if (payloads.containsPayload("update_tv_associated_order")) {
            itemHolder.tv(R.id.tv_associated_order)?.apply {
                text = orderCode
            }
        }


    }
}
