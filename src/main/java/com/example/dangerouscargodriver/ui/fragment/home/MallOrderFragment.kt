/*
 * Shows one tab of mall orders in a pull-to-refresh list, paged through MallOrderViewModel with
 * the tab chosen by the "index" argument. The refresh and load-more callbacks set in initView ask
 * the view model for a page, and createObserver applies each result to the adapter and ends the
 * refresh or load-more state. Row taps and the four child buttons pick a route, a dialog or a view
 * model action from the order's status. Each delete, cancel or confirm result, and each matching
 * app-wide refresh event, reloads the list from the first page through autoRefresh.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentMallBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.fragment.home.adapter.MallOrderAdapter
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.MallOrderViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.therouter.TheRouter

class MallOrderFragment :
    BaseChildSecondLevelFragment<FragmentMallBinding, MallOrderViewModel>(FragmentMallBinding::inflate) {
    /**
     * Read once on first use; with no arguments, or no "index" key, the tab index is 0.
     */
    val index: Int by lazy {
        arguments?.getInt("index", 0) ?: 0
    }

    /**
     * Builds and returns a separate fragment whose arguments carry the given index; the fragment
     * this is called on is not changed.
     */
    fun newInstance(index: Int): MallOrderFragment {
        val args = Bundle()
        args.putInt("index", index)
        val fragment = MallOrderFragment()
        fragment.arguments = args
        return fragment
    }


    val mMallOrderAdapter: MallOrderAdapter by lazy {
        MallOrderAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A pull-down asks for the list with isRefresh set to true, while scrolling to the end
        // asks with the default, so the view model can tell a first page from a following one.
        vb.smlList.init(requireContext(), refreshListener = {
            mViewModel.vMallOrderList(index = index, isRefresh = true)
        }, loadMoreListener = {
            mViewModel.vMallOrderList(index = index)
        })

        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mMallOrderAdapter
        mMallOrderAdapter.setEmptyView(R.layout.view_custom_empty)
        // Status 10 opens the payment screen and every other status opens the details screen; a
        // null order id is sent as 0.
        mMallOrderAdapter.setOnItemClickListener { _, _, position ->
            if (mMallOrderAdapter.data[position].v_mall_order_status == 10) {
                TheRouter.build("norlaren/activity/ConfirmPayment")
                    .withInt("orderId", mMallOrderAdapter.data[position].v_mall_order_id ?: 0)
                    .navigation(this)
            } else {
                TheRouter.build("norlaren/activity/MallOrderDetails")
                    .withInt("orderId", mMallOrderAdapter.data[position].v_mall_order_id ?: 0)
                    .navigation(this)
            }
        }

        // Only the views registered here reach the child click listener below.
        mMallOrderAdapter.addChildClickViewIds(
            R.id.tv_customer_service,
            R.id.tv_more,
            R.id.tv_confirm_receipt,
            R.id.tv_title_shop
        )
        mMallOrderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_title_shop -> {//供应商信息
                    // The supplier dialog opens only for a co_id that passes dlcIsNotEmpty and is
                    // above zero, so an id of 0 shows nothing.
                    if (mMallOrderAdapter.data[position].co_id.dlcIsNotEmpty() && mMallOrderAdapter.data[position].co_id!! > 0) {
                        SupplierMessageBottomDialog().newInstance(mMallOrderAdapter.data[position].co_id)
                            .show(childFragmentManager, "dialog")
                    }
                }
                R.id.tv_customer_service -> {//客服
                    WxUtils.wx(requireActivity())
                }
                R.id.tv_more -> {// 删除订单、取消订单
                    val orderId = mMallOrderAdapter.data[position].v_mall_order_id
                    // The dialog offers one action, and onBind chooses it from the row's status
                    // when the dialog is built.
                    val customDialog = CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_pop_delete_order){
                        override fun onBind(dialog: CustomDialog?, v: View?) {
                            // Status 10 shows the cancel icon and cancels the order; any other
                            // status shows the delete icon and deletes it.
                            if (mMallOrderAdapter.data[position].v_mall_order_status == 10) {
                                v?.let {
                                    it.findViewById<ImageView>(R.id.iv_image)?.apply {
                                        load(R.mipmap.ic_cancel_the_order)
                                        setOnClickListener {
                                            // Uses the order read when the row was tapped, not the
                                            // row at that position now.
                                            mViewModel.vMallOrderCancel(orderId)
                                            // Closes the dialog right after the request is sent,
                                            // without waiting for its result; the list reloads
                                            // when the cancel result arrives.
                                            dialog?.dismiss()
                                        }
                                    }
                                }
                            }else{
                                v?.let {
                                    it.findViewById<ImageView>(R.id.iv_image)?.apply {
                                        load(R.mipmap.ic_delete_order)
                                        setOnClickListener {
                                            mViewModel.vMallOrderDel(orderId)
                                            dialog?.dismiss()
                                        }
                                    }
                                }
                            }
                        }

                    })

                    // Places the popup at the bottom of the tapped button.
                    customDialog.setAlignBaseViewGravity(view, Gravity.BOTTOM).show()
                }
                R.id.tv_confirm_receipt -> {
                    // Status 10 goes to payment and stops here, so the status 20 check below never
                    // runs for it.
                    if (mMallOrderAdapter.data[position].v_mall_order_status == 10) {
                        TheRouter.build("norlaren/activity/ConfirmPayment")
                            .withInt("orderId", mMallOrderAdapter.data[position].v_mall_order_id ?: 0)
                            .navigation(this)
                        return@setOnItemChildClickListener
                    }
                    // Only status 20 asks for confirmation; any other status does nothing on this
                    // button.
                    if (mMallOrderAdapter.data[position].v_mall_order_status == 20) {
                        val orderId = mMallOrderAdapter.data[position].v_mall_order_id
                        // The request goes out only when the confirm button is chosen; cancelling
                        // the popup sends nothing.
                        TipPopupTitleNewWindow(
                            requireContext(),
                            "操作提示",
                            "确认收款后，资金将打款给卖家",
                            chick = {
                                mViewModel.vMallOrderConfirmReceipt(orderId)

                            },
                            chickText = "确定",
                            cancelText = "取消"
                        ).showPopupWindow()
                    }
                }
            }
        }
    }

    /**
     * Both the first lazy load and an outside refresh start the refresh listener, so each loads
     * the first page with isRefresh true.
     */
    override fun lazyLoadData() {
        vb.smlList.autoRefresh()
    }

    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun initListener() {

    }

    override fun createObserver() {
        super.createObserver()
        // SUCCESS replaces the whole list and LOADSUCCESS appends to it, so a refresh drops
        // earlier pages.
        mViewModel.vMallOrderListLiveData.observe(viewLifecycleOwner, Observer {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mMallOrderAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> mMallOrderAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // Ends load-more and marks that no further pages exist; the adapter's data is
                    // left as it is.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                // A failed refresh keeps the rows already shown and only stops the refresh
                // indicator.
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }

            }
        })
        // After a delete, the list is fetched again from the first page instead of removing the
        // row locally.
        mViewModel.vMallOrderDelLiveData.observe(viewLifecycleOwner, Observer {
            vb.smlList.autoRefresh()
        })
        mViewModel.vMallOrderConfirmReceiptLiveData.observe(viewLifecycleOwner, Observer {
            vb.smlList.autoRefresh()
        })

        // The refresh event is shared across the app; only the tag "MallOrderFragment" reloads
        // this list, and every other tag is ignored.
        eventViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            if (it == "MallOrderFragment") {
                vb.smlList.autoRefresh()
            }
        })
        // A cancelled order reloads the list the same way as a delete or a confirmed receipt.
        mViewModel.vMallOrderCancelLiveData.observe(
            viewLifecycleOwner,
            Observer {
                vb.smlList.autoRefresh()
            }
        )

    }

    override fun onClick(v: View) {

    }
}
