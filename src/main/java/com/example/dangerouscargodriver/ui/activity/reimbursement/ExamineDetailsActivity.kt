/*
 * Shows one reimbursement approval and the actions allowed on it. Loading is chained: initData
 * requests the trade config, and its observer reads the ExamineApproveModel extra and requests the
 * approval detail. The detail observer rebuilds the whole list and sets which bottom buttons are
 * visible. The certificate check reads the trade config's current value, so the config has to
 * arrive first. A refresh event fetches the same approval again, and button clicks open the
 * opinion screen, a receipt viewer or the reimbursement form.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.databinding.ActivityExamineDetailsBinding
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApproveItem
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemApplyAmountTo
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemCredentialsNew
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundOwnCapacityReimbursementActivity
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.ExamineDetailsViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import java.io.Serializable

/**
 * 费用报销 审批详情页
 */
class ExamineDetailsActivity :
    BaseAmazingActivity<ActivityExamineDetailsBinding, ExamineDetailsViewModel>(
        ActivityExamineDetailsBinding::inflate
    ) {
    /**
     * One adapter for the screen's lifetime; each detail emission clears it and renders it again.
     */
    var dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {

        vb.title.headTitle.text = "费用报销"

        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter

        // The decoration draws item insets, such as the bottom gap ApprovalDetailBinder sets.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // The list stays in adapter status 2 until the first detail arrives, when the detail
        // observer switches it to 0.
        dslAdapter.render {
            setAdapterStatus(2)
        }

    }


    override fun initData() {

        // The detail is not requested here; the trade config observer requests it once the config
        // arrives.
        mViewModel.getTradeConfig()
    }

    override fun createObserver() {

        // Every config emission triggers a detail fetch. If the intent lacks the extra, nothing is
        // fetched and the list keeps its initial status.
        mViewModel.tradeConfigLiveData.observe(this) {

            val model = intent.getParcelableExtra<ExamineApproveModel>("ExamineApproveModel")
            if (model != null) {

                mViewModel.getApprovalDetail(model.approval_id)
            }



        }

        mViewModel.approvalDetailModel.observe(this) {

            // Clearing first keeps a refresh from appending a second copy of every item.
            dslAdapter.clearAllItems()
            dslAdapter.render {
                setAdapterStatus(0)
                // Items are added in this order: summary, payee block, one credential item per
                // cost entry, applied amount, and approvers only when that list is non-empty.
                dslItem(R.layout.item_reimbursement) {
                    reimbursementItemBlock(it)
                }
                dslItem(R.layout.item_approval_detail) {
                    // Here this is the DslAdapterItem being built, which lets the binder set that
                    // item's bottom inset.
                    itemBindOverride = ApprovalDetailBinder(it, this, this@ExamineDetailsActivity)
                }

                // A null cost_list adds no credential items.
                it.cost_list?.forEach { model ->
                    ItemCredentialsNew()() {
                        costItemBlock(model)
                    }
                }

                ItemApplyAmountTo()() {
                    applyAmountItemBlock(it)
                }
                if (!it.approval_staff.isNullOrEmpty()) {
                    ApproveItem()() {
                        approveItemBlock(it)
                    }
                }
            }
            // submit_staff_id is turned into a string to compare with staff_id, so 57 matches
            // "57". If the status is 2 and the current user is the submitter, only resubmit is
            // offered.
            if (it.approval_status_id == 2 && it.submit_staff_id.toString() == appViewModel.mUserInfo.value?.roleInfo?.staff_id) {
                vb.tvResubmit.visible()
                vb.flCertificate.gone()
            } else {

                vb.tvResubmit.gone()
                // Reject and agree are hidden only when approval_power is exactly 0. A null or any
                // other value, such as 1, shows them.
                vb.tvRejected.visibleOrGone(it.approval_power == null || it.approval_power != 0)
                vb.tvAgree.visibleOrGone(it.approval_power == null || it.approval_power != 0)
                // With power 0, the certificate button appears only when the status is 3,
                // pay_type_id is 126 and the config's trade_proof is 1. A missing config hides it.
                if (it.approval_power != null && it.approval_power == 0) {

                    if (it.approval_status_id != null && it.approval_status_id == 3) {


                        if (it.pay_type_id != null && it.pay_type_id == 126) {
                            vb.flCertificate.visibleOrGone(mViewModel.tradeConfigLiveData.value?.trade_proof == 1)
                        } else {
                            vb.flCertificate.gone()
                        }
                    } else {
                        vb.flCertificate.gone()
                        // llChick is hidden only in this branch.
                        vb.llChick.gone()
                    }


                } else {
                    vb.flCertificate.gone()
                }

            }

        }

        // Fetches the approval named in the intent again, which runs the detail observer and
        // rebuilds the list.
        eventViewModel.refreshExamineDetailsEvent.observe(this) {

            val model = intent.getParcelableExtra<ExamineApproveModel>("ExamineApproveModel")
            if (model != null) {

                mViewModel.getApprovalDetail(model.approval_id)
            }

        }

        mViewModel.elecReceiptLiveData.observe(this) {

            // The receipt type is compared as text. "2" opens receipt_url as a single image at
            // index 0, and any other value opens it in InvoiceActivity.
            if (it["receipt_type"].toString() == "2") {

                PhotoViewerActivity.startPhotoViewerActivity(
                    this@ExamineDetailsActivity,
                    arrayListOf(it["receipt_url"].toString()),
                    0
                )
            } else {

                val intent = Intent(this@ExamineDetailsActivity, InvoiceActivity::class.java)
                intent.putExtra("url", it["receipt_url"].toString())
                startActivity(intent)
            }
        }

    }

    override fun initListener() {

        // Sends clicks on all four action views to onClick.
        setOnClick(vb.tvRejected, vb.tvAgree, vb.flCertificate, vb.tvResubmit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rejected -> {

                // Reject and agree both pass the original ExamineApproveModel extra as "data" and
                // differ only in the "type" text.
                val intent = Intent(this, OpinionActivity::class.java)
                intent.putExtra(
                    "data",
                    this.intent.getParcelableExtra<Parcelable>("ExamineApproveModel")
                )
                intent.putExtra("type", "驳回")
                startActivity(intent)
            }

            R.id.tv_agree -> {

                val intent = Intent(this, OpinionActivity::class.java)
                intent.putExtra(
                    "data",
                    this.intent.getParcelableExtra<Parcelable>("ExamineApproveModel")
                )
                intent.putExtra("type", "同意")
                startActivity(intent)

            }

            R.id.fl_certificate -> {

                // Requests the receipt for the approval_id of the currently loaded detail,
                // converted to a string; the result arrives through elecReceiptLiveData.
                mViewModel.getElecReceipt((mViewModel.approvalDetailModel.value?.approval_id).toString())
            }

            R.id.tv_resubmit -> {

                // A type id of 0 or null means the form must be filled in again, so the user
                // confirms in a popup first; confirming does the same as the direct path below.
                if (mViewModel.approvalDetailModel.value?.approval_type_id == 0 || mViewModel.approvalDetailModel.value?.approval_type_id == null) {

                    TipPopupTitleNewWindow(
                        this,
                        "提示",
                        "当前报销单类型已改变或删除,请重新填写",
                        {
                            // finish() only marks this screen to close, so the following
                            // startActivity still runs and the form replaces this screen.
                            finish()
                            startActivity(
                                Intent(
                                    this@ExamineDetailsActivity,
                                    PoundOwnCapacityReimbursementActivity::class.java
                                ).apply {
                                    // type 1 and the detail under "resubmit" tell the form to open
                                    // with the earlier submission.
                                    putExtra("type", 1)
                                    putExtra(
                                        "resubmit",
                                        mViewModel.approvalDetailModel.value as Serializable?
                                    )
                                })

                        },
                        "去填写",
                        "取消"
                    )
                        .showPopupWindow()
                } else {

                    finish()
                    startActivity(
                        Intent(
                            this@ExamineDetailsActivity,
                            PoundOwnCapacityReimbursementActivity::class.java
                        ).apply {
                            putExtra("type", 1)
                            // Resubmit is shown only from the detail observer, so a detail is
                            // loaded by the time this non-null cast runs.
                            putExtra("resubmit", mViewModel.approvalDetailModel.value as Serializable)
                        })
                }

            }
        }
    }
}
