/*
 * Shows one tab of a contract order list in a swipe-refresh list, and turns each order's button
 * label into either a status update on ContractOrderManagerViewModel or a jump to another screen.
 * The tab's "type" argument and the filters held in the activity-scoped MyOrderManagerViewModel go
 * into every refresh and load-more request. lazyLoadData fetches only the trade config, and the
 * config observer then starts the first refresh, so the list always loads after the config has
 * arrived. Status-code results, event-bus signals and taps on the empty view all end in
 * autoRefresh, which reloads the list from the top with the current filters.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.GoodsOrderManagerListAdapter
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentOrderManagerBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.ConfigurationFreightActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListUploadActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundOwnCapacityActivity
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.ReminderOfDepartureDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.ContractOrderManagerViewModel
import com.example.dangerouscargodriver.viewmodel.MyOrderManagerViewModel
import java.io.Serializable

/**
 * Binds the shared order-manager layout and uses ContractOrderManagerViewModel as mViewModel for
 * every network call made here.
 */
class ContractOrderManagerFragment :
    BaseAmazingFragment<FragmentOrderManagerBinding, ContractOrderManagerViewModel>(FragmentOrderManagerBinding::inflate) {

    /**
     * Scoped to the host activity, so the search text, order dates and start/end addresses set
     * there are read fresh on every request from this tab.
     */
    private val activityViewModel: MyOrderManagerViewModel by activityViewModels()
    /**
     * Created with the fragment and given itemClick as its button callback; the click handlers
     * read rows back through adapter.data by position.
     */
    var adapter: GoodsOrderManagerListAdapter = GoodsOrderManagerListAdapter(::itemClick)

    /**
     * Returns a new fragment whose "type" argument picks the order tab; the value is read on each
     * request and compared with "40" to decide whether batch payment applies.
     */
    fun newInstance(type: String) = ContractOrderManagerFragment().apply {
        arguments = Bundle().apply {
            putString("type", type)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both listeners send the same filters; only the refresh call passes the trailing true,
        // while load-more leaves that parameter at its default.
        vb.srl.init(requireContext(), refreshListener = {
            mViewModel.getOrderList(
                arguments?.getString("type"),
                activityViewModel.etSearchData,
                activityViewModel.orderStart,
                activityViewModel.orderEnd,
                activityViewModel.addressStart,
                activityViewModel.addressEnd,
                true
            )
        }, loadMoreListener = {
            mViewModel.getOrderList(
                arguments?.getString("type"),
                activityViewModel.etSearchData,
                activityViewModel.orderStart,
                activityViewModel.orderEnd,
                activityViewModel.addressStart,
                activityViewModel.addressEnd
            )
        })
        vb.rvMain.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvMain.adapter = adapter
        // Tapping the empty view triggers autoRefresh, giving the user a way to retry when the
        // list has no rows.
        adapter.setEmptyView(getEmptyDataView())
        // The detail screen opens only when the "staff_id" argument passes the isEmpty check;
        // otherwise a row tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (DlcTextUtils().isEmpty(arguments?.getString("staff_id"))) {
                context?.run {
                    startActivity(
                        Intent(
                            activity,
                            MyNewOrderDetailInfoActivity::class.java
                        ).apply {
                            // Extras are added only for non-null values, so the detail screen gets
                            // no "order_id" key rather than a null one.
                            adapter.data[position].base_info?.order_id?.let { putExtra("order_id", it) }
                            adapter.data[position].base_info?.current_user_type?.let {
                                putExtra("current_user_type", it)
                            }
                        }
                    )
                }
            }
        }
        // Child clicks are delivered only for the view ids registered here, so a new button in the
        // row layout must also be added to this list.
        adapter.addChildClickViewIds(R.id.tv_copy, R.id.tv_receipt)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_copy -> {
                    // A missing clipboard service leaves cmb null and nothing is copied, but the
                    // "copied" toast is still shown.
                    val cmb =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    cmb?.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            adapter.data[position].base_info?.order_number
                        )
                    )
                    "已复制到剪切板".toast()
                }
                R.id.tv_receipt -> {//电子回单
                    // The result arrives on elecReceiptLiveData, whose observer chooses between an
                    // image viewer and an invoice page.
                    mViewModel.getElecReceipt(adapter.data[position].base_info?.order_id.toString())
                }
            }
        }
    }

    /**
     * The list itself is not requested here; the tradeConfigLiveData observer calls autoRefresh
     * once the config arrives.
     */
    override fun lazyLoadData() {
        mViewModel.getTradeConfig()
    }

    override fun createObserver() {
        // SUCCESS replaces the whole list and closes both refresh and load-more, LOADSUCCESS
        // appends a page, and NODATA marks load-more as exhausted so the footer stops asking for
        // more.
        mViewModel.orderList.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    adapter.setList(it.data?.list)
                    vb.srl.finishRefresh(true)
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.srl.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> adapter.addData(it1) }
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.srl.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.srl.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
            // Each row in the received page takes trade_proof from the latest trade config, or 1
            // when no config is loaded yet, and notifyDataSetChanged redraws all rows so the value
            // shows.
            it.data?.list?.forEach { bean ->
                bean.trade_proof = mViewModel.tradeConfigLiveData.value?.trade_proof ?: 1
            }
            adapter.notifyDataSetChanged()
        }
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Codes 1060, 2006 and 2060 mean a delete, 2010 a departure and 2020 a finished load,
                // and each of these reloads the list. 2030 reloads without a toast, while 1013
                // (the departure reminder) only toasts and keeps the current list.
                1060, 2006, 2060 -> {
                    "订单删除成功".toast()
                    // autoRefresh shows the refresh header and runs the refresh listener from
                    // initView, so the list reloads from its first page.
                    vb.srl.autoRefresh()
                }
                2030 -> {
                    vb.srl.autoRefresh()
                }
                2010 -> {//出车
                    "出车成功".toast()
                    vb.srl.autoRefresh()
                }
                2020 -> {//装货完成
                    "装货完成".toast()
                    vb.srl.autoRefresh()
                }
                1013 -> {//提醒出车
                    "提醒出车成功".toast()
                }
            }
        }
        // Lets other screens ask this list to reload, for example after they change an order.
        eventViewModel.refreshOrderList.observe(viewLifecycleOwner) {
            vb.srl.autoRefresh()
        }
        mViewModel.elecReceiptLiveData.observe(this) {
            // A receipt_type of "2" opens the receipt as a single image starting at index 0. Any
            // other value, including a missing key whose toString is "null", loads receipt_url in
            // InvoiceActivity.
            if (it["receipt_type"].toString() == "2") {
                PhotoViewerActivity.startPhotoViewerActivity(
                    requireContext(),
                    arrayListOf(it["receipt_url"].toString()),
                    0
                )
            } else {
                val intent = Intent(requireContext(), InvoiceActivity::class.java)
                intent.putExtra("url",it["receipt_url"].toString())
                startActivity(intent)
            }
        }
        // A second event source with the same effect: any emission reloads the list.
        eventViewModel.refreshData.observe(viewLifecycleOwner){
            vb.srl.autoRefresh()
        }
        // Reached when the view model reports an in-transit order during a type-4 departure; the
        // popup's confirm callback is empty, so neither button starts any further action from
        // here.
        mViewModel.userInTransitOrderLiveDate.observe(this) {
            TipPopupTitleNewWindow(requireContext(), "系统提示", "您当前存在运输中的订单，请完成后再试",
                chick = {}, chickText = "立即处理", cancelText = "下次再说"
            ).showPopupWindow()
        }
        // The batch bar is shown only on tab "40" and only for a true value; a false value leaves
        // its current visibility unchanged.
        mViewModel.tvBatchVorGLiveData.observe(viewLifecycleOwner){
            if (it){
                vb.flBatch.visibleOrGone(arguments?.getString("type") == "40")
             }
        }
        // The config's arrival starts the first list load. A batch_payment of 1 on tab "40"
        // requests the pay-freight staff, any other batch_payment hides the batch button, and a
        // value of 1 on other tabs leaves the button as it is.
        mViewModel.tradeConfigLiveData.observe(this){
            vb.srl.autoRefresh()
            when(it.batch_payment){
                1 -> if (arguments?.getString("type") == "40"){
                        mViewModel.getPayFreightStaff()
                    }
                else -> vb.tvBatch.gone()
            }
        }
    }

    override fun initListener() {
        // Registers the batch button with the base fragment's click handling, which routes taps to
        // onClick below.
        setOnClick(vb.tvBatch)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Opens the batch-pay screen; the screen gets no extras from here.
            R.id.tv_batch -> startActivity(Intent(requireContext(), ContractOrderBatchPayActivity::class.java))
        }
    }

    private fun getEmptyDataView(): View {
        // Inflated against rvMain for correct layout params, but not attached, because the adapter
        // adds the empty view itself.
        val emptyView =
            layoutInflater.inflate(R.layout.view_custom_empty, vb.rvMain, false)
        emptyView.setOnClickListener {
            vb.srl.autoRefresh()
        }
        return emptyView
    }

    /**
     * 底部按钮规则
     */
    fun itemClick(content: String, item: OrderListBean) {
       // Dispatches on the exact button label text given by the adapter; a label not matched here
       // does nothing. The !! on order_id and current_user_type throw when base_info or either
       // field is null.
       when (content) {
            "提醒出车" -> {
                // Sends code 1013, which the status observer answers with a toast only, without
                // reloading.
                mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    1013
                )
            }
            "我已送达" -> {
                startActivity(
                    Intent(requireContext(), PoundListUploadActivity::class.java).apply {
                        // Clearing handle_record before putExtra keeps it out of the intent, and
                        // also clears it on the item object passed in, since the same object is
                        // changed.
                        item.handle_record = null
                        putExtra("OrderListBean", item)
                    }
                )
            }
            "上传磅单" -> {
                startActivity(
                    Intent(requireContext(), PoundListUploadActivity::class.java).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item)
                    }
                )
            }
            "确认磅单" -> {
                startActivity(
                    Intent(requireContext(), ConfigurationFreightActivity::class.java).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item)
                    }
                )
            }
            "查看驳回理由" -> {
                // The dialog receives the order id, user type, the rejection reason as its content
                // and the whole order bean.
                RejectedDialog().newInstance(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    2,
                    content = item.base_info?.receipt_refuse_reason,
                    data = item
                ).show(parentFragmentManager, "RejectedDialog")
            }
            "删除订单" -> {
                // The delete runs only after the user confirms. A current_user_type of 3 sends
                // 1060 and any other value sends 2060, and the observer treats both codes the same
                // way.
                TipPopupTitleNewWindow(requireContext(), "提示", "是否删除该订单",
                    chick = {
                        mViewModel.updateOrderStatus(
                            item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!, if (item.base_info?.current_user_type == 3) 1060 else  2060)
                    }, chickText = "确定", cancelText = "取消"
                ).showPopupWindow()
            }
            "查看取消进度" -> {
                startActivity(Intent(requireContext(), CancelOrderActivity::class.java).apply {
                    // The Serializable? casts select the Serializable putExtra overload, so null
                    // cancel info or ids are stored as null extras rather than skipped.
                    putExtra("data", item.cancel_info as Serializable?)
                    putExtra("order_id", item.base_info?.order_id as Serializable?)
                    putExtra(
                        "current_user_type",
                        item.base_info?.current_user_type as Serializable?
                    )
                    putExtra(
                        "bankAccountId",
                        item.payment_info?.bank_account_id
                    )
                })
            }
            "确认支付" -> {
                // Same freight screen as for confirming a weighbridge ticket, but with payType
                // true so that screen can tell the payment case apart.
                startActivity(Intent(requireContext(), ConfigurationFreightActivity::class.java).apply {
                    item.handle_record = null
                    putExtra("OrderListBean", item)
                    putExtra("payType", true)
                })
            }
            "出车" -> {
                // An is_submit_check_driving value of 0 sends the driver to the
                // departure-inspection web page first, carrying token, tid and staff id in the
                // query; string templates write a null tid or staff id as the text "null".
                if (item.carrier_info?.is_submit_check_driving == 0) {
                    startActivity(
                        Intent(requireContext(), WebActivity::class.java).apply {
                            val mToken = AuthController.Instance().token
                            val tid = item.carrier_info?.tid
                            val staffId = appViewModel.mUserInfo.value?.roleInfo?.staff_id
                            putExtra(
                                "Url",
                                "jump_url/departure_inspection" + "?version=4.7.18" + "&token=$mToken&tid=$tid&staff_id=$staffId"
                            )
                        }
                    )
                } else {
                    // The reminder sheet appears only when msds_id is non-empty and
                    // order_remind_before_driving is 1. Its procedure runs the same
                    // itemClickProcedure, so both paths end the same way.
                    if (item.base_info?.msds_id.dlcIsNotEmpty() && item.base_info?.order_remind_before_driving == 1) {
                        DepartureReminderBottomDialog(
                            msds_id = item.base_info?.msds_id,
                            sg_name = item.base_info?.sg_name,
                            procedure = { itemClickProcedure(item, this) }
                        ).show(
                            childFragmentManager,
                            "DepartureReminderBottomDialog"
                        )
                    } else {
                        itemClickProcedure(item, this)
                    }
                }
            }
            "装货完成" -> {
                // Type-4 orders go to the own-capacity ticket screen instead of sending status
                // code 2020 directly.
                if (item.base_info?.order_type == 4) {
                    startActivity(Intent(requireContext(), PoundOwnCapacityActivity::class.java).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item)
                    })
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info?.order_id!!,
                        item.base_info?.current_user_type!!,
                        2020
                    )
                }
            }
            "卸货完成" -> {
                // Same split for unloading: type-4 orders open the own-capacity screen, and others
                // send 2030, which reloads without a toast.
                if (item.base_info?.order_type == 4) {
                    startActivity(Intent(requireContext(), PoundOwnCapacityActivity::class.java).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item)
                    })
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info?.order_id!!,
                        item.base_info?.current_user_type!!,
                        2030
                    )
                }
            }
        }
    }

    /**
     * 出车前按押运员和订单类型决定弹窗或直接更新订单状态
     */
    private fun itemClickProcedure(
        item: OrderListBean,
        fragment: ContractOrderManagerFragment
    ) {
        // Type-4 orders only check for an in-transit order here and never send 2010 from this
        // method.
        if (item.base_info?.order_type == 4) {
            fragment.mViewModel.getUserInTransitOrder(item)
            return
        }
        // The branches run in this order. Example: no supercargo, sg_add_way 2, order_type 2,
        // assistance_enter_way 3 shows ReminderOfDepartureDialog. The same with order_type 1 shows
        // SupercargoDialog. A supercargo name already set, or an sg_add_way other than 2, sends
        // 2010 at once.
        if (item.carrier_info?.supercargo_name.isNullOrEmpty()) {
            if (item.base_info?.sg_add_way == 2) {
                if (item.base_info?.order_type == 2) {
                    if (item.base_info?.assistance_enter_way == 3) {
                        ReminderOfDepartureDialog().newInstance(item)
                            .show(fragment.childFragmentManager, "ReminderOfDepartureDialog")
                        return
                    }
                    // With order_type 2 and an assistance_enter_way other than 3, the departure is
                    // sent straight away without any dialog.
                    fragment.mViewModel.updateOrderStatus(
                        item.base_info?.order_id!!,
                        item.base_info?.current_user_type!!,
                        2010
                    )
                } else {//选择押运员窗口
                    SupercargoDialog().newInstance(item)
                        .show(fragment.childFragmentManager, "SupercargoDialog")
                }
            } else {
                fragment.mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    2010
                )
            }
        } else {
            // A supercargo is already assigned, so departure code 2010 is sent directly, and the
            // observer then toasts and reloads the list.
            fragment.mViewModel.updateOrderStatus(
                item.base_info?.order_id!!,
                item.base_info?.current_user_type!!,
                2010
            )
        }
    }

}
