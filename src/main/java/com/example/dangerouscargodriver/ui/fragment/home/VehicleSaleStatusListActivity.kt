/*
 * Displays a paged, refreshable list of the user's truck trading entries for one type value. The
 * router sets that value, and it picks the header and button texts. It is also passed to every
 * list load, to the adapter and to the posting screen. The view model's list results either
 * replace or append adapter data, and each result closes the matching refresh or load-more state.
 * Deleting an entry, or receiving a refresh event aimed at this screen, reloads the list. Results
 * that arrive before initView creates the adapter are dropped, because the adapter is reached
 * through a nullable reference.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityJobPostingBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.fragment.home.adapter.VehicleAdapter
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.VehicleSaleStatusListViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

class VehicleSaleStatusListActivity :
    BaseAmazingActivity<ActivityJobPostingBinding, VehicleSaleStatusListViewModel>(
        ActivityJobPostingBinding::inflate
    ) {

    private var mVehicleSaleStatusListAdapter: VehicleAdapter? = null

    /**
     * Defaults to 1 and is overwritten only when a router parser returns a value. 1 selects the
     * first text of each pair, and any other value selects the second.
     */
    @Autowired(name = "type")
    var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = if (type == 1) {
            "我的出售信息"
        } else {
            "我的购买信息"
        }
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.tvRelease.text = if (type == 1) {
            "发布出售信息"
        } else {
            "发布购买信息"
        }
        // The two callbacks differ only in the true flag passed to truckTradingList. Both load for
        // the current type.
        vb.smrList.init(this, {
            mViewModel.truckTradingList(type, true)
        }, {
            mViewModel.truckTradingList(type)
        })
        mVehicleSaleStatusListAdapter = VehicleAdapter(type)
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = mVehicleSaleStatusListAdapter
        mVehicleSaleStatusListAdapter?.setEmptyView(R.layout.view_custom_empty)
        mVehicleSaleStatusListAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val tradingId = mVehicleSaleStatusListAdapter?.data?.getOrNull(position)?.trading_id ?: 0
            val confirmNewDialog = TipPopupTitleNewWindow(
                this,
                "确认删除",
                "删除操作不能撤回",
                {
                    // Uses the id looked up at long-press; falls back to 0 when
                    // no item existed there.
                    mViewModel.delTruckTrading(
                        tradingId
                    )
                },
                "删除", "取消"
            )
            confirmNewDialog.showPopupWindow()
            // Returning true consumes the long press.
            true
        }
        // Opens the posting screen with this item's trading_id and the type, sending 0 when the
        // item has no id.
        mVehicleSaleStatusListAdapter?.setOnItemClickListener { _, _, position ->
            TheRouter.build("norlaren/activity/PostVehicleInformation")
                .withInt("type", type)
                .withInt(
                    "trading_id",
                    mVehicleSaleStatusListAdapter?.data?.get(position)?.trading_id ?: 0
                )
                .navigation(this)
        }
    }

    override fun initData() {
        // Reuses the refresh callback set in initView, so the first page loads the same way a
        // manual refresh does.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.truckTradingListLiveData.observe(this) {
            // SUCCESS replaces the list and LOADSUCCESS appends a page. NODATA closes paging, and
            // any other state is ignored.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mVehicleSaleStatusListAdapter?.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                }

                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }

                RefreshData.LOADSUCCESS -> {
                    val mBasePagination = it.data
                    // A null page appends nothing, but load-more still finishes as successful.
                    mBasePagination?.list?.let { it1 -> mVehicleSaleStatusListAdapter?.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }

                else -> {}
            }
        }

        mViewModel.delTruckTradingLiveData.observe(this) {
            // Any delete result, whatever its content, reloads from the first page.
            vb.smrList.autoRefresh()
        }

        eventViewModel.refreshData.observe(this) {
            // Only events carrying this screen's name trigger a reload.
            if (it == "VehicleSaleStatusListActivity") {
                vb.smrList.autoRefresh()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvRelease)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_release -> {
                // Unlike the item click, only the type is passed here, with no trading_id.
                TheRouter.build("norlaren/activity/PostVehicleInformation")
                    .withInt("type", type)
                    .navigation(this)
            }
        }
    }

}
