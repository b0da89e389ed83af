/*
 * Shows one page of the order management list in a pull-to-refresh RecyclerView and turns each
 * row's action button label into a dialog, a screen launch or an order-status update. The list
 * type, and the optional staff_id and tid, come from the arguments built by newInstance. The
 * search text, date filters and address filters come from the activity-scoped
 * MyOrderManagerViewModel, so sibling pages share them. Loading starts when lazyLoadData fetches
 * the trade config, whose observer triggers a refresh; refresh and load-more call getOrderList,
 * and the orderList observer replaces or extends the adapter data. Results of status updates come
 * back through the updateOrderStatus LiveData, which shows a toast and, for most codes, refreshes
 * the list again.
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
import com.example.dangerouscargodriver.adapter.OrderManagerListAdapter
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentOrderManagerBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptSpecialActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmReceiptDialog
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedMessageDialog
import com.example.dangerouscargodriver.ui.dialog.ReminderOfDepartureDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.MyOrderManagerViewModel
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

/**
 * Binds FragmentOrderManagerBinding through the inflate reference and uses OrderManagerViewModel
 * as mViewModel for list loading, status updates, trade config and electronic receipts.
 */
class OrderManagerFragment :
    BaseAmazingFragment<FragmentOrderManagerBinding, OrderManagerViewModel>(FragmentOrderManagerBinding::inflate) {

    /**
     * 将必要的参数传入该Fragment
     * @param type 订单列表类型
     */
    fun newInstance(type: String, staffId: String? = null, tid: String? = null): OrderManagerFragment {
        // newInstance runs on an existing instance but returns a separate new fragment, so the
        // receiver's own arguments stay unchanged. The type is always stored, while staff_id and
        // tid are stored only when non-empty; an absent key later reads back as null, which the
        // isNullOrEmpty checks treat the same as empty.
        val bundle = Bundle()
        bundle.putString("type", type)
        if (!staffId.isNullOrEmpty()) {
            bundle.putString("staff_id", staffId)
        }
        if (!tid.isNullOrEmpty()) {
            bundle.putString("tid", tid)
        }
        val fragment = OrderManagerFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Built lazily on first use in initView, after the arguments are attached, so the staff_id and
     * tid handed to the adapter are the ones from newInstance. The adapter calls back with the
     * tapped button's label text and the row's OrderListBean.
     */
    val adapter by lazy {
        OrderManagerListAdapter({ content, item ->

            //同时带有staff_id和tid时不响应按钮操作
            if (arguments?.getString("staff_id").isNullOrEmpty() ||
                arguments?.getString("tid").isNullOrEmpty()
            ) {


                // Labels must match exactly; any label not listed here is ignored.
                when (content) {
                    "审批回单" -> {
                        // The order of checks decides the dialog mode. payment_form 2 wins first
                        // and gives mode 0 with no freight, even when settlement_method is 2.
                        // Otherwise settlement_method 3 also gives mode 0, settlement_method 2
                        // gives mode 1 with freight, and everything else gives mode 4 with
                        // freight, including a null payment_info. A null freight becomes 0f. If
                        // receipt, order_id or current_user_type is null, the !! throws before any
                        // dialog is built.
                        if (null != item.payment_info && item.payment_info?.payment_form == 2) {
                            ConfirmReceiptDialog().newInstance(
                                0,
                                item.base_info?.receipt!!,
                                null,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")

                        } else if (null != item.payment_info && item.payment_info?.settlement_method == 3) {
                            ConfirmReceiptDialog().newInstance(
                                0,
                                item.base_info?.receipt!!,
                                null,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")
                        } else if (null != item.payment_info && item.payment_info?.settlement_method == 2) {
                            ConfirmReceiptDialog().newInstance(
                                1,
                                item.base_info?.receipt!!,
                                item.payment_info?.freight?.toFloat() ?: 0f,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")
                        } else {
                            ConfirmReceiptDialog().newInstance(
                                4,
                                item.base_info?.receipt!!,
                                item.payment_info?.freight?.toFloat() ?: 0f,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")
                        }

                    }

                    "确认回单并支付运费" -> {
                        // payment_form 2 opens mode 3 without freight. settlement_method 3 shows
                        // nothing. Every other case, including a null payment_info, opens mode 2
                        // with freight, or 0f when freight is null.
                        if (null != item.payment_info && item.payment_info?.payment_form == 2) {
                            ConfirmReceiptDialog().newInstance(
                                3,
                                item.base_info?.receipt!!,
                                null,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")

                        } else if (null != item.payment_info && item.payment_info?.settlement_method == 3) {
                            //此情况不弹出确认框
                        } else {
                            ConfirmReceiptDialog().newInstance(
                                2,
                                item.base_info?.receipt!!,
                                item.payment_info?.freight?.toFloat() ?: 0f,
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030,
                                item,
                            ).show(parentFragmentManager, "ConfirmReceiptDialog")
                        }

                    }

                    "提醒出车" -> {
                        // Status 1013 only produces a toast in the updateOrderStatus observer; the
                        // list is not refreshed.
                        mViewModel.updateOrderStatus(
                            item.base_info!!.order_id!!,
                            item.base_info!!.current_user_type!!,
                            1013
                        )
                    }

                    "提醒支付" -> {
                        // Status 2043 is handled like 1013, with a toast and no refresh.
                        mViewModel.updateOrderStatus(
                            item.base_info!!.order_id!!,
                            item.base_info!!.current_user_type!!,
                            2043
                        )
                    }

                    "去添加承运信息" -> {
                        // Opens the carrier entry screen with type 2005. The driver fields and
                        // freight are force-unwrapped, so carrier_info and payment_info must be
                        // non-null here.
                        startActivity(
                            Intent(
                                requireActivity(),
                                EnterOneActivity::class.java
                            ).apply {
                                putExtra("type", 2005)
                                putExtra("order_id", item.base_info!!.order_id)
                                putExtra("current_user_type", item.base_info!!.current_user_type)
                                putExtra("driver_name", item.carrier_info!!.driver_name)
                                putExtra("driver_phone", item.carrier_info!!.driver_phone)
                                putExtra("freight", item.payment_info!!.freight)
                                // Clears handle_record on this item object itself before it is put
                                // into the intent, so the field stays null on this object
                                // afterwards.
                                item.handle_record = null
                                putExtra("OrderListBean", item)
                            })

                    }

                    "查看取消进度" -> {
                        // All values use safe calls here, so missing parts are passed as null
                        // extras instead of throwing.
                        startActivity(
                            Intent(
                                requireActivity(),
                                CancelOrderActivity::class.java
                            ).apply {
                                putExtra("data", item.cancel_info)
                                putExtra("order_id", item.base_info?.order_id)
                                putExtra("current_user_type", item.base_info?.current_user_type)
                                putExtra("bankAccountId", item.payment_info?.bank_account_id)
                            })

                    }

                    "支付运费" -> {
                        // isFreightOver is true for order_status 10 or 15. Together with status 40
                        // these are the only statuses that react; any other status makes this
                        // button do nothing.
                        val isFreightOver = item.status_info?.order_status == 10 ||
                                item.status_info?.order_status == 15

                        //只处理状态为10、15、40的订单
                        if (isFreightOver || item.status_info?.order_status == 40) {
                            // payment_form 1 selects the online dialog. Any other payment_form, or
                            // a null payment_info, falls through to the offline branch.
                            if (null != item.payment_info && item.payment_info?.payment_form == 1) {
                                // Freight-over orders with sg_add_way 2 use code 1015 and status
                                // 10. All other accepted cases use 1020 with 10 or 40. For
                                // example, status 40 gives 1020 and 40, and status 15 with
                                // sg_add_way 1 gives 1020 and 10.
                                if (isFreightOver && item.base_info?.sg_add_way == 2) {
                                    PaymentOnlineDialog().newInstance(
                                        null,
                                        item.payment_info?.card_name,
                                        item.payment_info?.card_tel_no,
                                        item.payment_info?.freight.toString(),
                                        approvalId = null,
                                        1015,
                                        item.base_info!!.order_id,
                                        item.base_info!!.current_user_type,
                                        10,
                                        payee_channel = item.payment_info?.payee_channel,
                                        payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                                    ).show(parentFragmentManager, "PaymentOnlineDialog")
                                } else {
                                    PaymentOnlineDialog().newInstance(
                                        null,
                                        item.payment_info?.card_name,
                                        item.payment_info?.card_tel_no,
                                        item.payment_info?.freight.toString(),
                                        approvalId = null,
                                        1020,
                                        item.base_info!!.order_id,
                                        item.base_info!!.current_user_type,
                                        if (isFreightOver) 10 else 40,
                                        payee_channel = item.payment_info?.payee_channel,
                                        payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                                    ).show(parentFragmentManager, "PaymentOnlineDialog")
                                }

                            } else {//其他方式线下付款
                                // The contact shown comes from order_type. Types 1 and 2 use the
                                // driver, and type 3 uses the dedicated-line carrier contact. Any
                                // other type leaves both as empty strings.
                                var name = ""
                                var phone = ""
                                when (item.base_info?.order_type) {
                                    1, 2 -> {
                                        name = item.carrier_info?.driver_name!!
                                        phone = item.carrier_info?.driver_phone!!
                                    }

                                    3 -> {
                                        name = item.carrier_info?.dedicated_line_carrier_contact!!
                                        phone = item.carrier_info?.dedicated_line_carrier_phone!!
                                    }
                                }
                                // The code follows the same rule as the online branch: 1015 only
                                // for freight-over orders with sg_add_way 2, otherwise 1020. The
                                // channel, freight, QR code and account are force-unwrapped.
                                PaymentOfflineDialog().newInstance(
                                    null,
                                    item.payment_info?.payment_channel!!,
                                    name,
                                    phone,
                                    item.payment_info?.freight!!,
                                    item.payment_info?.payment_qrCode!!,
                                    item.payment_info?.payment_account!!,
                                    null,
                                    item.base_info?.order_id,
                                    item.base_info?.current_user_type,
                                    if (isFreightOver && item.base_info?.sg_add_way == 2) 1015 else 1020,
                                ).show(parentFragmentManager, "PaymentOfflineDialog")
                            }
                        }
                    }

                    "上传回单" -> {
                        // current_user_type 6 hands the whole item to the special upload screen.
                        // Every other user type gets only the ids and type 2040.
                        if (item.base_info?.current_user_type == 6) {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    UploadReceiptSpecialActivity::class.java
                                ).apply {
                                    putExtra("data", item)
                                })
                        } else {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    UploadReceiptNewActivity::class.java
                                ).apply {
                                    putExtra("order_id", item.base_info?.order_id!!)
                                    putExtra("current_user_type", item.base_info?.current_user_type!!)
                                    putExtra("type", 2040)
                                })
                        }

                    }

                    "出车" -> {
                        // When is_submit_check_driving is 0, the inspection web page opens with
                        // the auth token, tid and current staff_id in its query, and no status
                        // update is sent from here.
                        if (item.carrier_info?.is_submit_check_driving == 0) {
                            Intent(requireContext(), WebActivity::class.java).let {
                                it.putExtra(
                                    "Url",
                                    "jump_url/departure_inspection?version=4.7.18&token=${AuthController.Instance().token}&tid=${item.carrier_info?.tid}&staff_id=${appViewModel.mUserInfo.value?.roleInfo?.staff_id}"
                                )
                                startActivity(it)
                            }
                        } else {
                            //若用户设置了出车前提醒，则先弹出出车提醒框的弹窗，点击确定按钮后才进行申请出车的操作
                            if (item?.base_info?.msds_id.dlcIsNotEmpty() && item?.base_info?.order_remind_before_driving == 1) {
                                // Shown on childFragmentManager. The lambda runs invokeProcedure
                                // with this fragment, so departure proceeds only through the
                                // dialog's callback.
                                DepartureReminderBottomDialog(
                                    item?.base_info?.msds_id,
                                    item?.base_info?.sg_name
                                ) {
                                    invokeProcedure(item, this)
                                }.show(
                                    childFragmentManager,
                                    "DepartureReminderBottomDialog"
                                )
                            } else {
                                invokeProcedure(item, this)
                            }
                        }
                    }

                    "拒绝" -> {
                        // Status 1005 shows a toast and refreshes the list in the observer.
                        mViewModel.updateOrderStatus(
                            item?.base_info?.order_id!!,
                            item?.base_info?.current_user_type!!,
                            1005
                        )
                    }

                    "查看驳回理由" -> {
                        // Only order_type 2 orders with is_receipt 1 get a RejectedDialog with the
                        // receipt refusal reason. Other order_type 2 orders get
                        // RejectedMessageDialog, which is not kept in mRejectedDialog and so is
                        // not dismissed by the refreshOrderList event.
                        if (item?.base_info?.order_type == 2) {
                            if (item?.base_info?.is_receipt == 1) {
                                // Kept in mRejectedDialog so the refreshOrderList observer can
                                // dismiss it.
                                mRejectedDialog = RejectedDialog().newInstance(
                                    item?.base_info?.order_id!!,
                                    item?.base_info?.current_user_type!!,
                                    1,
                                    item.base_info?.receipt_refuse_reason,
                                )
                                mRejectedDialog?.show(parentFragmentManager, "RejectedDialog")
                            } else {
                                RejectedMessageDialog().newInstance(item)
                                    .show(parentFragmentManager, "RejectedDialog")
                            }
                        } else {
                            if (item.base_info?.order_type == 3) {
                                // Type 3 clears handle_record on the item and also passes the
                                // whole item as data. The remaining types pass only the ids and
                                // reason.
                                item.handle_record = null
                                mRejectedDialog = RejectedDialog().newInstance(
                                    item?.base_info?.order_id!!,
                                    item?.base_info?.current_user_type!!,
                                    1,
                                    item.base_info?.receipt_refuse_reason,

                                    data = item
                                )
                                mRejectedDialog?.show(parentFragmentManager, "RejectedDialog")
                            } else {
                                mRejectedDialog = RejectedDialog().newInstance(
                                    item?.base_info?.order_id!!,
                                    item?.base_info?.current_user_type!!,
                                    1,
                                    item.base_info?.receipt_refuse_reason,
                                )
                                mRejectedDialog?.show(parentFragmentManager, "RejectedDialog")
                            }

                        }
                    }

                    "卸货完成" -> {
                        // Status 2030 shows a toast and refreshes the list.
                        mViewModel.updateOrderStatus(
                            item?.base_info?.order_id!!,
                            item?.base_info?.current_user_type!!,
                            2030
                        )
                    }

                    "装货完成" -> {
                        // Status 2020 shows a toast and refreshes the list.
                        mViewModel.updateOrderStatus(
                            item?.base_info?.order_id!!,
                            item?.base_info?.current_user_type!!,
                            2020
                        )
                    }

                    "确认信息" -> {
                        // Stored so that a 1015 status result can dismiss it. It is shown on
                        // childFragmentManager with an empty tag.
                        mConfirmDialog = ConfirmDialog(item)
                        mConfirmDialog?.show(childFragmentManager, "")
                    }

                    "分享至专线联系人" -> {
                        // The shared path embeds order_id and current_user_type from the item.
                        ShareUtils.showShare(
                            requireActivity(),
                            "/sgOrders/orderDetails/orderDetails?order_id=${item?.base_info?.order_id}&current_user_type=${item?.base_info?.current_user_type}",
                            "分享至专线联系人"
                        )
                    }
                }

            }

        }, arguments?.getString("staff_id"), arguments?.getString("tid")
    )
    }

    /**
     * Holds the last ConfirmDialog shown, until the next one replaces it; the 1015 observer
     * dismisses through it.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Holds the last stored RejectedDialog; the refreshOrderList observer dismisses it before
     * refreshing.
     */
    private var mRejectedDialog: RejectedDialog? = null

    /**
     * Decides how departure proceeds. A non-empty supercargo_name, or any sg_add_way other than 2,
     * sends status 2010 directly. With no supercargo and sg_add_way 2, order_type 2 shows
     * ReminderOfDepartureDialog when assistance_enter_way is 3 and otherwise sends 2010; other
     * order types show SupercargoDialog. For example, an empty supercargo with sg_add_way 2 and
     * order_type 1 opens SupercargoDialog. The fragment is passed in explicitly so the reminder
     * dialog's callback can reach its view model and parentFragmentManager.
     */
    private fun invokeProcedure(item: OrderListBean, orderManagerFragment: OrderManagerFragment) {
        if (item.carrier_info?.supercargo_name.isNullOrEmpty()) {
            if (item.base_info?.sg_add_way == 2) {
                if (item.base_info?.order_type == 2) {
                    if (item.base_info?.assistance_enter_way == 3) {
                        ReminderOfDepartureDialog().newInstance(
                            item
                        )
                            .show(orderManagerFragment.parentFragmentManager, "ReminderOfDepartureDialog")
                    } else {
                        orderManagerFragment.mViewModel.updateOrderStatus(
                            item?.base_info?.order_id!!,
                            item?.base_info?.current_user_type!!,
                            2010
                        )
                    }
                } else {
                    SupercargoDialog().newInstance(item)
                        .show(orderManagerFragment.parentFragmentManager, "SupercargoDialog")
                }
            } else {
                orderManagerFragment.mViewModel.updateOrderStatus(
                    item?.base_info?.order_id!!,
                    item?.base_info?.current_user_type!!,
                    2010
                )
            }
        } else {
            orderManagerFragment.mViewModel.updateOrderStatus(
                item?.base_info?.order_id!!,
                item?.base_info?.current_user_type!!,
                2010
            )
        }

    }


    /**
     * Scoped to the host activity, so every page sees the same filter values. They are read on
     * each request, so a refresh always uses the current filters.
     */
    private val activityViewModel: MyOrderManagerViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The first callback handles refresh and passes true as the last argument. The second
        // handles load-more and leaves that argument at its default. Both send this page's type,
        // staff_id and tid together with the shared filters.
        vb.srl.init(requireContext(), {
            mViewModel.getOrderList(
                arguments?.getString("type"),
                arguments?.getString("staff_id"),
                arguments?.getString("tid"),
                activityViewModel.etSearchData,
                activityViewModel.orderStart,
                activityViewModel.orderEnd,
                activityViewModel.addressStart,
                activityViewModel.addressEnd,
                true
            )
        }, {
            mViewModel.getOrderList(
                arguments?.getString("type"),
                arguments?.getString("staff_id"),
                arguments?.getString("tid"),
                activityViewModel.etSearchData,
                activityViewModel.orderStart,
                activityViewModel.orderEnd,
                activityViewModel.addressStart,
                activityViewModel.addressEnd,
            )
        })
        // A vertical, non-reversed list.
        vb.rvMain.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvMain.adapter = adapter
        // Shown whenever the adapter has no rows; tapping it triggers a refresh (see
        // getEmptyDataView).
        adapter.setEmptyView(getEmptyDataView())
        // Row taps open the order detail only when staff_id is empty; pages created with a
        // staff_id ignore row taps. order_id and current_user_type are added only when non-null.
        adapter.setOnItemClickListener { _, _, position ->
            if (DlcTextUtils().isEmpty(arguments?.getString("staff_id"))) {
                context?.let {
                    Intent(
                        activity,
                        MyNewOrderDetailInfoActivity::class.java
                    ).apply {
                        adapter.data[position].base_info?.order_id?.let { id -> putExtra("order_id", id) }
                        adapter.data[position].base_info?.current_user_type?.let { type ->
                            putExtra(
                                "current_user_type",
                                type
                            )
                        }
                        // The context?.let guard skips the launch when the fragment is no longer
                        // attached.
                        it.startActivity(this)
                    }
                }
            }
        }

        // Only these registered view ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_copy, R.id.tv_certificate)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_copy -> {
                    // The cast is to a nullable ClipboardManager, so a detached fragment copies
                    // nothing, yet the toast is still shown.
                    val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    cmb?.setPrimaryClip(ClipData.newPlainText("Label", adapter.data[position].base_info?.order_number))
                    "已复制到剪切板".toast()
                }
                R.id.tv_certificate -> {
                    // Requests the electronic receipt; the result arrives in elecReceiptLiveData,
                    // which picks the viewer.
                    mViewModel.getElecReceipt(adapter.data[position].base_info?.order_id.toString())
                }
            }
        }
    }


    /**
     * Only the trade config is fetched here. The first list load follows from the
     * tradeConfigLiveData observer, which calls autoRefresh.
     */
    override fun lazyLoadData() {
        mViewModel.getTradeConfig()
    }

    override fun createObserver() {

        // SUCCESS replaces the rows and closes both refresh and load-more. LOADSUCCESS appends
        // rows. FAIL and LOADFAIL close only their own indicator. NODATA marks the end of paging.
        mViewModel.orderList.observe(viewLifecycleOwner) { data ->
            when (data.loadType) {
                RefreshData.SUCCESS -> {
                    adapter.setList(data.data?.list)
                    vb.srl.finishRefresh(true)
                    vb.srl.finishLoadMore(true)
                }

                RefreshData.FAIL -> {
                    vb.srl.finishRefresh(false)
                }

                RefreshData.LOADSUCCESS -> {
                    data.data?.list?.let { adapter.addData(it) }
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

            // Runs after every load type that carries a list, not only the successful ones. Each
            // row gets trade_proof from the trade config, or 1 when the config has no value yet.
            // notifyDataSetChanged then asks for every row to be redrawn.
            data.data?.list?.forEach {
                it.trade_proof = mViewModel.tradeConfigLiveData.value?.trade_proof ?: 1
            }
            adapter.notifyDataSetChanged()
        }

        //订单状态操作结果
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {
            // Codes 1013 and 2043 only toast. Codes 2010, 2020, 2030 and 1005 toast and refresh.
            // Code 1015 dismisses the stored confirm dialog and refreshes. Any other code, such as
            // 1020 or 1030, is ignored here.
            when (it) {
                1013 -> {
                    "已提醒司机出车".toast()
                }
                2043 -> {
                    "提醒支付成功".toast()
                }
                2010 -> {
                    "出车成功".toast()
                    vb.srl.autoRefresh()

                }
                2020 -> {
                    "装货完成".toast()
                    vb.srl.autoRefresh()

                }
                2030 -> {
                    "卸货完成".toast()
                    vb.srl.autoRefresh()

                }
                1005 -> {
                    "拒绝订单成功".toast()
                    vb.srl.autoRefresh()

                }

                1015 -> {
                    if (mConfirmDialog != null) {
                        mConfirmDialog?.dismiss()
                    }
                    vb.srl.autoRefresh()
                }
            }
        }
        /*刷新订单列表*/
        eventViewModel.refreshOrderList.observe(viewLifecycleOwner) {
            // Dismisses the stored rejection dialog first, so it does not stay open over a
            // refreshed list.
            mRejectedDialog?.dismiss()
            vb.srl.autoRefresh()

        }

        mViewModel.elecReceiptLiveData.observe(viewLifecycleOwner) {
            // The value's toString must be exactly "2" to open the photo viewer with that single
            // URL at index 0. Any other value opens the URL in InvoiceActivity.
            if (it["receipt_type"].toString() == "2") {//电子回单  应该是图片链接
                PhotoViewerActivity.startPhotoViewerActivity(requireContext(), arrayListOf(it["receipt_url"].toString()), 0)
            } else {//h5 电子回单
                Intent(requireContext(), InvoiceActivity::class.java).apply {
                    putExtra("url", it["receipt_url"].toString())
                    startActivity(this)
                }
            }
        }

        /*主动刷新数据*/
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            // Matched by this class name, so every live instance of this fragment refreshes, not
            // only the visible page.
            if (it == "OrderManagerFragment") {
                vb.srl.autoRefresh()
            }
        }

        // Every new trade config value triggers a list refresh, so the trade_proof stamped on rows
        // reflects the latest config.
        mViewModel.tradeConfigLiveData.observe(viewLifecycleOwner) {
            vb.srl.autoRefresh()
        }

    }

    private fun getEmptyDataView(): View {
        // Inflated against rvMain without attaching, so it gets the RecyclerView's layout params
        // while the adapter places it.
        return layoutInflater.inflate(R.layout.view_custom_empty, vb.rvMain, false).apply {
            this.setOnClickListener {
                vb.srl.autoRefresh()

            }
        }
    }

    /**
     * No view listeners are set here; row buttons are handled through the adapter callback and the
     * child click listener in initView.
     */
    override fun initListener() {
    }

    override fun onClick(v: View) {
    }

}
