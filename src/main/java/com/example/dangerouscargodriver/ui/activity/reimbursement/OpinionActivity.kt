/*
 * Lets the user approve or reject a reimbursement, with an optional remark, for the
 * ExamineApproveModel passed in the "data" extra, using the "type" extra as the action label.
 * Pressing confirm either submits the decision through OpinionViewModel.approvalHandle or, when
 * payment is required, opens a payment dialog chosen by pay_type_id. A successful approvalHandle
 * result finishes the page and posts refresh events for the approval list and detail screens, and
 * a namedCloseActivity event carrying "PaymentOnlineDialog" also finishes it.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.databinding.ActivityOpinionBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.dialog.PaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.viewmodel.OpinionViewModel

/**
 * 审批意见页面
 */
class OpinionActivity :
    BaseAmazingActivity<ActivityOpinionBinding, OpinionViewModel>(ActivityOpinionBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "审批意见"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // A missing "type" extra is rendered as the text null by the string template.
        vb.tvTitle.text = "确认${intent.getStringExtra("type")}“报销”吗？"
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun createObserver() {
        // The refresh events are posted after finish(); finish() only schedules the activity's
        // closing, so both assignments still run.
        mViewModel.approvalHandleState.observe(this) {
            if (it) {
                toast(intent.getStringExtra("type") + "报销成功")
                finish()
                // 刷新审批列表
                eventViewModel.refreshApprovalList.value = ""
                // 刷新审批详情
                eventViewModel.refreshExamineDetailsEvent.value = ""
            }
        }
        // Second half of the pay_type_id 126 path: the fetched detail supplies
        // payee_bank_account_id, while every other dialog argument comes from the intent extra and
        // from the remark field as it reads when the detail arrives.
        mViewModel.approvalDetailLiveData.observe(this) {
            val parcelableExtra =
                intent.getParcelableExtra<ExamineApproveModel>("data") ?: return@observe
            PaymentOnlineDialog().newInstance(
                remark = vb.etRemarks.text.toString(),
                payeeName = parcelableExtra.submit_staff_name,
                payeePhone = parcelableExtra.submit_staff_phone,
                costPrice = parcelableExtra.total_amount ?: "",
                approvalId = parcelableExtra.approval_id!!,
                orderStatus = 0,
                payee_channel = parcelableExtra.payee_channel,
                payee_bank_account_id = it.payee_bank_account_id
            ).show(supportFragmentManager, "PaymentOnlineDialog")
        }
        // Only the "PaymentOnlineDialog" name closes this page, and both dialog kinds below are
        // shown under that same fragment tag.
        eventViewModel.namedCloseActivity.observe(this) {
            if (it == "PaymentOnlineDialog") {
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.tv_confirm) {
            when (intent.getStringExtra("type")) {
                "同意" -> {
                    // Without the "data" extra the click does nothing.
                    val parcelableExtra =
                        intent.getParcelableExtra<ExamineApproveModel>("data") ?: return
                    //审批完成不需要支付
                    if (parcelableExtra.pay_info_require == 0) {
                        // An approval that needs no payment is submitted at once with action code
                        // 3 and the remark, and approval_id must be non-null.
                        mViewModel.approvalHandle(
                            intent.getParcelableExtra<ExamineApproveModel>("data")!!.approval_id!!,
                            3,
                            vb.etRemarks.text.toString(),
                            null,
                            null
                        )
                    } else {
                        // Any pay_type_id other than 126, 127 or 128, including null, falls
                        // through, and the click has no effect.
                        when (parcelableExtra.pay_type_id) {
                            126 -> {
                                // Only requests the detail; the online payment dialog is opened
                                // later by the approvalDetailLiveData observer.
                                mViewModel.approvalDetail(parcelableExtra.approval_id)
                            }
                            127 -> {
                                // Offline payment opens straight from the intent data; payee name,
                                // phone, QR code and account must all be non-null, and a null
                                // total_amount becomes an empty string.
                                PaymentOfflineDialog().newInstance(
                                    remark = vb.etRemarks.text.toString(),
                                    payType = parcelableExtra.pay_type_id!!,
                                    payeeName = parcelableExtra.submit_staff_name!!,
                                    phone = parcelableExtra.submit_staff_phone!!,
                                    costPrice = parcelableExtra.total_amount ?: "",
                                    payeeQrcode = parcelableExtra.payee_qrcode!!,
                                    payeeAccount = parcelableExtra.payee_account!!,
                                    approvalId = parcelableExtra.approval_id!!
                                ).show(supportFragmentManager, "PaymentOnlineDialog")
                            }
                            128 -> {
                                // Same dialog and arguments as the 127 branch; the two cases
                                // differ only in the payType value passed on.
                                PaymentOfflineDialog().newInstance(
                                    remark = vb.etRemarks.text.toString(),
                                    payType = parcelableExtra.pay_type_id!!,
                                    payeeName = parcelableExtra.submit_staff_name!!,
                                    phone = parcelableExtra.submit_staff_phone!!,
                                    costPrice = parcelableExtra.total_amount ?: "",
                                    payeeQrcode = parcelableExtra.payee_qrcode!!,
                                    payeeAccount = parcelableExtra.payee_account!!,
                                    approvalId = parcelableExtra.approval_id!!
                                ).show(supportFragmentManager, "PaymentOnlineDialog")
                            }
                        }
                    }
                }
                "驳回" -> {
                    // A rejection skips every payment step and submits action code 2 with the
                    // remark.
                    mViewModel.approvalHandle(
                        intent.getParcelableExtra<ExamineApproveModel>("data")!!.approval_id!!,
                        2,
                        vb.etRemarks.text.toString(),
                        null,
                        null
                    )
                }
            }
        }
    }

    override fun initData() {

    }
}
