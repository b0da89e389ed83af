/*
 * Lists approval records for reimbursement and lets the user select several of them to pay in one
 * go. The view model's approvalList feed drives the list: a fresh page replaces every row, a
 * further page appends, and the fail and no-more-data states mostly finish the refresh layout.
 * Rows are built in addItem with a click handler that keeps the selection within one payee
 * channel, while the adapter's selection listener keeps the count and decimal total current. The
 * select-all label doubles as its own toggle state, and confirm passes the selected records, the
 * shown total and the first selection's payee details to a payment dialog.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.OnItemSelectorListener
import com.angcyo.dsladapter.SelectorParams
import com.angcyo.dsladapter.getSelectorItemList
import com.angcyo.dsladapter.toSelectOption
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ApprovalListModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityReimbursementBatchPayBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.viewmodel.ReimbursementBatchPayViewModel
import java.math.BigDecimal

class ReimbursementBatchPayActivity : BaseAmazingActivity<ActivityReimbursementBatchPayBinding, ReimbursementBatchPayViewModel>(ActivityReimbursementBatchPayBinding::inflate) {

    /**
     * Shared by the observer, the row click handlers, the selection listener and onClick. Every
     * selection rule reads the adapter's current selection through getSelectorItemList on this
     * instance.
     */
    var dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "费用报销"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // multi-select mode
        dslAdapter.itemSelectorHelper.selectorModel = 2
        // Shows the custom empty layout whenever the adapter status is set to empty, as the FAIL
        // branch and addItem do.
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[DslAdapterStatusItem.ADAPTER_STATUS_EMPTY] =
            R.layout.view_custom_empty
        // Runs on each selection change and recomputes the count and the sum from the full
        // selected list rather than adjusting running values. The confirm action later reads the
        // amount back from tvMoney.
        dslAdapter.itemSelectorHelper.onItemSelectorListener = object : OnItemSelectorListener {
            override fun onSelectorItemChange(
                selectorItems: List<DslAdapterItem>,
                selectorIndexList: List<Int>,
                isSelectorAll: Boolean,
                selectorParams: SelectorParams
            ) {
                super.onSelectorItemChange(
                    selectorItems,
                    selectorIndexList,
                    isSelectorAll,
                    selectorParams
                )

                // The count covers every selected adapter item, including any that are not
                // reimbursement rows.
                vb.tvTotal.text = "合计(${selectorItems.size})："
                var sum = BigDecimal.ZERO
                for (item in selectorItems) {
                    if (item is ItemReimbursementBatchPay) {
                        // A null item data or a null total_amount adds 0. The sum is an exact
                        // decimal, so totals of 12.5 and 7.5 display as "20.0".
                        sum += item.data?.total_amount?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO
                    }
                }
                vb.tvMoney.text = sum.toPlainString()
            }
        }

        // The first callback reloads from the start by passing true. The second requests the next
        // page using the view model's default argument.
        vb.smrList.init(this, {
            mViewModel.getApprovalList(true)
        }, {
            mViewModel.getApprovalList()
        })

    }

    override fun initData() {
        // Starts the first load; its rows come back through approvalList in createObserver.
        vb.smrList.autoRefresh()

    }

    override fun createObserver() {

        // Branches on loadType. SUCCESS is a first page, LOADSUCCESS is a later page, and the
        // other states only update the refresh layout or the empty view.
        mViewModel.approvalList.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A first page replaces all rows, so selections from the previous list cannot
                    // carry over.
                    dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                    addItem(it)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                    // The total and count are reset by hand here as well as by clearing the
                    // selection below, so the footer starts at zero items with an empty amount.
                    vb.tvTotal.text = "合计(0)："
                    vb.tvMoney.text = ""
                    dslAdapter.itemSelectorHelper.selectorAll(SelectorParams(selector = false.toSelectOption()))
                    val drawable1: Drawable? =
                        ContextCompat.getDrawable(this, R.mipmap.ic_cb_no_settled)
                    drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    vb.tvSelectAll.setCompoundDrawables(
                        drawable1, null, null, null
                    )
                    // The select-all handler in onClick reads this exact label as its state, so
                    // this label and the icon must be reset together with the selection.
                    vb.tvSelectAll.text = "全选"
                }

                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                    dslAdapter.render {
                        setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                    }
                }

                RefreshData.LOADSUCCESS -> {
                    // Later pages are appended and existing selections are kept.
                    addItem(it)
                    vb.smrList.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }
        }
        eventViewModel.namedCloseActivity.observe(this) {
            finish()
        }
    }

    /**
     * Builds one row per record in the page, each with its own click handler. A null or empty list
     * sets the adapter to the empty status instead.
     */
    private fun addItem(it: BaseRefreshData<ApprovalListModel>) {
        dslAdapter.render {

            if ((it.data?.list?.size ?: 0) > 0) {
                it.data?.list?.forEach { data ->
                    addLastItem(ItemReimbursementBatchPay().apply {
                        this.data = data
                        itemClick = {
                            // Only items of the same payee channel can be selected together;
                            // channel 2 allows at most 4 and channel 4 at most 15 selections.
                            if (!getSelectorItemList(dslAdapter).isNullOrEmpty()) {
                                // The first entry of the selected list is the reference; its payee
                                // channel decides whether a tap is allowed.
                                val item = getSelectorItemList(dslAdapter)[0]
                                if (item is ItemReimbursementBatchPay &&
                                    item.data?.payee_channel == data.payee_channel &&
                                    item.data?.payee_channel == 2
                                ) {
                                    // At the cap, tapping an unselected row swaps it in for the
                                    // first selected row. For example, with A, B, C and D selected
                                    // on channel 2, tapping E leaves B, C, D and E selected.
                                    // Tapping a row that is already selected just deselects it.
                                    if (getSelectorItemList(dslAdapter).size >= 4 && !this.itemIsSelected) {
                                        getSelectorItemList(dslAdapter)[0].updateItemSelector(false)
                                        this.updateItemSelector(true)
                                    } else {
                                        this.updateItemSelector(!this.itemIsSelected)
                                    }
                                } else if (item is ItemReimbursementBatchPay &&
                                    item.data?.payee_channel == data.payee_channel &&
                                    item.data?.payee_channel == 4
                                ) {
                                    if (getSelectorItemList(dslAdapter).size >= 15 && !this.itemIsSelected) {
                                        getSelectorItemList(dslAdapter)[0].updateItemSelector(
                                            false
                                        )
                                        this.updateItemSelector(true)
                                    } else {
                                        this.updateItemSelector(!this.itemIsSelected)
                                    }
                                } else if (item is ItemReimbursementBatchPay &&
                                    item.data?.payee_channel == data.payee_channel
                                ) {
                                    this.updateItemSelector(!this.itemIsSelected)
                                }
                            } else {
                                // With nothing selected, any row can start a selection and so set
                                // the channel for later taps.
                                this.updateItemSelector(!this.itemIsSelected)
                            }
                        }
                    })
                }
                setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
            } else {
                setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
            }
        }
    }

    /**
     * Routes taps on cancel, confirm and select-all to onClick below.
     */
    override fun initListener() {
        vb.apply {
            setOnClick(
                tvCancel,
                tvConfirm,
                tvSelectAll
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_confirm -> {
                // Confirming needs at least one selected row; otherwise a toast is shown and
                // nothing else happens.
                val list = getSelectorItemList(dslAdapter)
                if (list.isNullOrEmpty()) {
                    "请至少选择一个报销".toast()
                    return
                }
                val newList = arrayListOf<ExamineApproveModel>()
                // Rows whose data is null are left out of the list passed to the dialog.
                for (l in list) {
                    if (l is ItemReimbursementBatchPay) {
                        l.data?.let { newList.add(it) }
                    }
                }
                // The submitter name and phone and the payee channel are taken from the first
                // selected row only. The amount passed is the text currently shown in tvMoney.
                val item = list[0]
                if (item is ItemReimbursementBatchPay) {
                    PaymentOnlineDialog().newInstance(
                        "",
                        item.data?.submit_staff_name,
                        item.data?.submit_staff_phone,
                        vb.tvMoney.text.toString(),
                        type = 0,
                        orderStatus = 0,
                        balanceStatus = false,
                        examineApproveModelList = ExamineApproveModelList().apply {
                            this.newList = newList
                        },
                        payee_channel = getSelectorItemList(dslAdapter)[0].let { (it as ItemReimbursementBatchPay).data?.payee_channel },
                        payee_bank_account_id = null
                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                }

            }
            R.id.tv_select_all -> {
                // With no rows there is nothing to select, and the label and icon stay as they
                // are.
                if (dslAdapter.dataItems.size <= 0) return
                val drawable: Drawable?
                if (vb.tvSelectAll.text.toString() == "全选") {
                    // Select items sharing the payee channel of the reference item; channel 2 is limited to 4
                    if (!getSelectorItemList(dslAdapter).isNullOrEmpty()) {
                        // The first selected row acts as the reference, so select-all keeps the
                        // channel the user already picked.
                        val item = getSelectorItemList(dslAdapter)[0]
                        val items = mutableListOf<DslAdapterItem>()
                        val itemAllList = mutableListOf<DslAdapterItem>()
                        if (item is ItemReimbursementBatchPay && item.data?.payee_channel == 2) {
                            // The loop stops examining rows once four channel-2 rows are
                            // collected. For example, with row channels 2, 3, 2, 2, 2, 2, rows 0,
                            // 2, 3 and 4 are selected and row 1 is deselected, while row 5 is not
                            // looked at and keeps its state.
                            var index = 0
                            dslAdapter.dataItems.forEach {
                                if (it is ItemReimbursementBatchPay && index < 4) {
                                    it.updateItemSelector(it.itemIsSelected)
                                    if (it.data?.payee_channel == 2) {
                                        items.add(it)
                                        index++
                                    } else {
                                        itemAllList.add(it)
                                    }

                                }

                            }
                            dslAdapter.notifyDataChanged()
                        } else if (item is ItemReimbursementBatchPay) {
                            var index = 0
                            dslAdapter.dataItems.forEach {
                                if (it is ItemReimbursementBatchPay) {
                                    // Rows on the reference channel are selected and all other
                                    // rows are deselected. On channel 4 only the first 15 matches
                                    // are selected, so with 20 channel-4 rows the last 5 go into
                                    // the deselect list.
                                    if (it.data?.payee_channel == item.data?.payee_channel &&
                                        (item.data?.payee_channel != 4 || index < 15)
                                    ) {
                                        items.add(it)
                                        index++
                                    } else {
                                        itemAllList.add(it)
                                    }
                                }
                            }
                            dslAdapter.notifyDataChanged()
                        }
                        // Selecting first and deselecting second leaves exactly the collected rows
                        // selected, and the selection listener then refreshes the count and the
                        // total.
                        dslAdapter.itemSelectorHelper.selector(items, SelectorParams(selector = true.toSelectOption()))
                        dslAdapter.itemSelectorHelper.selector(itemAllList, SelectorParams(selector = false.toSelectOption()))
                    } else {
                        // With no selection yet, the first row in the list becomes the reference,
                        // so its payee channel decides which rows are selected.
                        val item = dslAdapter.dataItems[0]
                        val items = mutableListOf<DslAdapterItem>()
                        val itemAllList = mutableListOf<DslAdapterItem>()
                        if (item is ItemReimbursementBatchPay && item.data?.payee_channel == 2) {

                            var index = 0
                            dslAdapter.dataItems.forEach {
                                if (it is ItemReimbursementBatchPay && index < 4) {
                                    it.updateItemSelector(it.itemIsSelected)
                                    if (it.data?.payee_channel == 2) {
                                        items.add(it)
                                        index++
                                    } else {
                                        itemAllList.add(it)
                                    }
                                }
                            }
                            dslAdapter.notifyDataChanged()
                        } else if (item is ItemReimbursementBatchPay) {
                            var index = 0
                            dslAdapter.dataItems.forEach {
                                if (it is ItemReimbursementBatchPay) {
                                    if (it.data?.payee_channel == item.data?.payee_channel &&
                                        (item.data?.payee_channel != 4 || index < 15)
                                    ) {
                                        items.add(it)
                                        index++
                                    } else {
                                        itemAllList.add(it)
                                    }
                                }
                            }
                            dslAdapter.notifyDataChanged()
                        }
                        dslAdapter.itemSelectorHelper.selector(items, SelectorParams(selector = true.toSelectOption()))
                        dslAdapter.itemSelectorHelper.selector(itemAllList, SelectorParams(selector = false.toSelectOption()))
                    }
                    drawable =
                        ContextCompat.getDrawable(this, R.mipmap.ic_cb_yes_settled)
                    // Flipping the label records the new toggle state for the next tap.
                    vb.tvSelectAll.text = "取消全选"
                } else {
                    // Clearing everything brings the footer back to zero items through the
                    // selection listener.
                    dslAdapter.itemSelectorHelper.selectorAll(SelectorParams(selector = false.toSelectOption()))
                    drawable =
                        ContextCompat.getDrawable(this, R.mipmap.ic_cb_no_settled)
                    vb.tvSelectAll.text = "全选"
                }
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to the minimum size first; otherwise the icon would not be visible.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                vb.tvSelectAll.setCompoundDrawables(
                    drawable, null, null, null
                )
            }
        }
    }
}
