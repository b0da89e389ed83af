/*
 * Shows one tab of the goods-order list in a pull-to-refresh RecyclerView and turns row buttons
 * into order actions. Filter values come from a view model shared across the host activity, while
 * the tab's own view model loads pages, trade config, receipts and status changes. Loading starts
 * with lazyLoadData fetching trade config. Its arrival triggers an auto refresh, and each list
 * result then gets trade_proof stamped from that config before the adapter redraws. Adapter label
 * callbacks reach itemClick, which confirms, pays or navigates, and several event and status
 * observers call autoRefresh to reload.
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
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentOrderManagerBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.GoodsOrderManagerViewModel
import com.example.dangerouscargodriver.viewmodel.MyOrderManagerViewModel
import java.io.Serializable

class GoodsOrderManagerFragment :
    BaseAmazingFragment<FragmentOrderManagerBinding, GoodsOrderManagerViewModel>(
        FragmentOrderManagerBinding::inflate
    ) {

    /**
     * Scoped to the activity, so it holds the search text, date range and address filters shared
     * by every fragment in that activity; this fragment only reads them when building a request.
     */
    private val activityViewModel by activityViewModels<MyOrderManagerViewModel>()

    /**
     * Built with a reference to itemClick, through which the adapter reports a row action as its
     * label text plus the row's bean.
     */
    var adapter = GoodsOrderManagerListAdapter(::itemClick)

    /**
     * Stores the tab type under "type", which initView reads back as the first argument of every
     * list request. No "staff_id" is set here, and that is the argument the row-click check looks
     * for.
     */
    fun newInstance(type: String): GoodsOrderManagerFragment {
        val bundle = Bundle()
        bundle.putString("type", type)
        val fragment = GoodsOrderManagerFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both callbacks read the current filters from the activity view model at call time, so a
        // changed filter applies to the next request. The first passes true as the trailing
        // argument and the second leaves it at its default.
        vb.srl.init(requireContext(), {
            mViewModel.getOrderList(
                arguments?.getString("type"),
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

                activityViewModel.etSearchData,
                activityViewModel.orderStart,
                activityViewModel.orderEnd,
                activityViewModel.addressStart,
                activityViewModel.addressEnd,
            )
        })
        vb.rvMain.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvMain.adapter = adapter
        // The empty view is itself tappable and triggers a refresh; see getEmptyDataView.
        adapter.setEmptyView(getEmptyDataView())

        // The detail screen opens only when the staff_id argument tests empty. order_id and
        // current_user_type are added only when present, so the detail screen may receive neither.
        adapter.setOnItemClickListener { _, _, position ->
            if (DlcTextUtils().isEmpty(arguments?.getString("staff_id"))) {
                context?.let {
                    val intent = Intent(activity, MyNewOrderDetailInfoActivity::class.java)
                    adapter.data[position].base_info?.order_id?.let { orderId ->
                        intent.putExtra("order_id", orderId)
                    }
                    adapter.data[position].base_info?.current_user_type?.let { userType ->
                        intent.putExtra("current_user_type", userType)
                    }
                    it.startActivity(intent)
                }
            }
        }
        // Child clicks fire only for ids registered here, so a new button needs its id added here
        // as well as a branch in the when below.
        adapter.addChildClickViewIds(R.id.tv_copy, R.id.tv_receipt)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_copy -> {
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if (clipboard != null) {
                        // Copies the row's order_number as plain text under the label "Label".
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                "Label",
                                adapter.data[position].base_info?.order_number
                            )
                        )
                    }
                    "已复制到剪切板".toast()
                }
                // This only requests the receipt; the result arrives through elecReceiptLiveData
                // in createObserver.
                R.id.tv_receipt -> mViewModel.getElecReceipt(adapter.data[position].base_info?.order_id.toString())
            }
        }


    }

    override fun initListener() {

    }


    override fun lazyLoadData() {
        // Only the trade config is fetched here. Its observer below starts the first list refresh,
        // so trade_proof is known before orders arrive.
        mViewModel.getTradeConfig()
    }

    override fun createObserver() {
        mViewModel.orderList.observe(viewLifecycleOwner) {
            // SUCCESS replaces the list and closes both refresh and load-more states, LOADSUCCESS
            // appends, and NODATA marks the end so no further load-more is offered.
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
                    it.data?.list?.let { list -> adapter.addData(list) }
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> vb.srl.finishLoadMore(false)
                RefreshData.NODATA -> vb.srl.finishLoadMoreWithNoMoreData()
                else -> {}
            }
            // Each delivered item gets trade_proof from the current config, falling back to 1 when
            // the config has no value. For example, a config trade_proof of 2 gives every row 2.
            it.data?.list?.forEach {
                it.trade_proof =
                    mViewModel.tradeConfigLiveData.value?.trade_proof ?: 1
            }

            // Runs after the stamping pass so that rows already bound are redrawn with the new
            // trade_proof.
            adapter.notifyDataSetChanged()
        }
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {
            when (it) {
                // 1060 and 2060 show the delete toast and refresh; 2030 refreshes silently; any
                // other code is ignored.
                1060,2060 -> {
                    "订单删除成功".toast()
                    vb.srl.autoRefresh()

                }
                2030 -> {
                    vb.srl.autoRefresh()
                }
            }
        }
        // Both events reload via autoRefresh. refreshData reacts only when its value names this
        // fragment, which lets other screens target this list.
        eventViewModel.refreshOrderList.observe(viewLifecycleOwner) {
            vb.srl.autoRefresh()
        }
        eventViewModel.refreshData.observe(viewLifecycleOwner){
            if (it== "GoodsOrderManagerFragment"){
                vb.srl.autoRefresh()
            }
        }
        mViewModel.elecReceiptLiveData.observe(this) {
            // A receipt_type of "2" opens the URL in the photo viewer as index 0 of a one-item
            // list. Any other type, including a missing key whose toString gives "null", loads the
            // URL in InvoiceActivity.
            if (it["receipt_type"].toString() == "2") {
                PhotoViewerActivity.startPhotoViewerActivity(
                    requireContext(),
                    arrayListOf(it["receipt_url"].toString()),
                    0
                )
            } else {
                val intent = Intent(requireContext(), InvoiceActivity::class.java)
                intent.putExtra("url", it["receipt_url"].toString())
                startActivity(intent)
            }
        }

        // Every config emission, including the first one after lazyLoadData, reloads the list so
        // that trade_proof is applied.
        mViewModel.tradeConfigLiveData.observe(this) {
            vb.srl.autoRefresh()
        }
        // A successful order payment anywhere in the app reloads this list.
        appViewModel.mOrderPayStatusSuccessful.observe(this) {
            vb.srl.autoRefresh()
        }
    }


    override fun onClick(v: View) {

    }


    private fun getEmptyDataView(): View {
        // Inflated with rvMain as parent but not attached, so its layout params suit the list
        // while the adapter decides where it is shown.
        val emptyView = layoutInflater.inflate(R.layout.view_custom_empty, vb.rvMain, false)
        emptyView.setOnClickListener {
            vb.srl.autoRefresh()
        }
        return emptyView
    }

    /**
     * Receives the adapter's label text and branches on the exact Chinese string, so a relabeled
     * button in the adapter stops matching here.
     */
    fun itemClick(content: String, item: OrderListBean) {
        when (content) {
            "删除订单" -> {
                // Delete asks first. On confirm the status code is 1060 when current_user_type is
                // 3 and 2060 otherwise, and the updateOrderStatus observer answers both with a
                // toast and a refresh.
                TipPopupTitleNewWindow(
                    requireContext(),
                    "提示",
                    "是否删除该订单",
                    {
                        mViewModel.updateOrderStatus(
                            item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!,
                            if (item.base_info?.current_user_type == 3) 1060 else 2060
                        )
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()
            }
            "支付运费" -> {

                // Pay freight: when both aliPay_name and aliPay_account are non-empty, the
                // app-level alipayPop handles payment. Otherwise the online payment dialog opens
                // with 1020 and 10.
                if (item.payment_info?.aliPay_name.dlcIsNotEmpty() && item.payment_info?.aliPay_account.dlcIsNotEmpty()){
                    appViewModel.alipayPop(requireActivity(),item)
                }else{
                    PaymentOnlineDialog().newInstance(
                        null,
                        item.payment_info?.card_name,
                        item.payment_info?.card_tel_no,
                        item.payment_info!!.freight.toString(),
                        null,
                        1020,
                        item.base_info!!.order_id,
                        item.base_info!!.current_user_type,
                        10,
                        false, payee_channel = item.payment_info?.payee_channel,
                        payee_bank_account_id = item.payment_info?.payee_bank_account_id
                    ).show(parentFragmentManager, "PaymentOnlineDialog")
                }
            }
            "确认支付" -> {
                // Confirm payment: when sg_add_way is 3, the payment dialog opens with 1030 and 40
                // and also receives the whole item. Otherwise a confirmation popup sends status
                // 1030 directly.
                if (item.base_info?.sg_add_way == 3) {
                    PaymentOnlineDialog().newInstance(
                        null,
                        item.payment_info?.card_name,
                        item.payment_info?.card_tel_no,
                        item.payment_info!!.freight.toString(),
                        null,
                        1030,
                        item.base_info!!.order_id,
                        item.base_info!!.current_user_type,
                        40,
                        false,
                        orderListBean = item,
                        payee_channel = item.payment_info?.payee_channel,
                        payee_bank_account_id = item.payment_info?.payee_bank_account_id
                    ).show(parentFragmentManager, "PaymentOnlineDialog")
                } else {
                    TipPopupTitleNewWindow(
                        requireContext(),
                        "确认付款",
                        "请确认货物已送达后支付，确认后将无法退款，是否立即确认？",
                        {
                            mViewModel.updateOrderStatus(
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1030
                            )
                        },
                        "立即确认",
                        "暂不确认"
                    ).showPopupWindow()
                }
            }
            "我已送达" -> {
                // Marking the order delivered sends 2030 with no confirmation popup. If 2030 comes
                // back through updateOrderStatus, the list refreshes without a toast.
                mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    2030
                )
            }
            "查看取消进度" -> {
                val intent = Intent(requireActivity(), CancelOrderActivity::class.java)
                // The casts to Serializable? select the Serializable overload of putExtra, so a
                // null value is still put under its key.
                intent.putExtra("data", item.cancel_info as Serializable?)
                intent.putExtra("order_id", item.base_info?.order_id as Serializable?)
                intent.putExtra("current_user_type", item.base_info?.current_user_type as Serializable?)
                intent.putExtra("bankAccountId",item.payment_info?.bank_account_id)
                startActivity(intent)
            }
        }
    }

}
