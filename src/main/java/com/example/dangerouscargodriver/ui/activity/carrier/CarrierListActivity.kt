/*
 * Shows a searchable, filterable, paged list of carriers and opens a detail screen when a row is
 * tapped. Every query goes through mViewModel.getCarrierList with the search box text ("" when
 * empty) and carrierType. Refresh, the keyboard search key and the filter group start a fresh
 * query, and load-more asks for more rows. Results come back through carrierList, whose loadType
 * decides whether the adapter list is replaced or appended and how the refresh layout's spinners
 * stop.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityCarrierListBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.motorcade.MotorcadeActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.CarrierListViewModel
import com.therouter.TheRouter
import java.io.Serializable

class CarrierListActivity :
    BaseAmazingActivity<ActivityCarrierListBinding, CarrierListViewModel>({ ActivityCarrierListBinding.inflate(it) }) {
    val adapter by lazy { CarrierListAdapter() }
    // Filter sent with every query: "" for all kinds, or "1", "2", "3", the same codes the row
    // click reads from carrier_type_id. Only the radio group changes it.
    private var carrierType = ""
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "承运商管理"
        vb.title.ibBack.setOnClickListener { finish() }
        // Refresh and load-more build the same query; the only difference is the trailing true,
        // which refresh, search and filter pass and load-more leaves out.
        vb.refreshLayout.init(this,
            refreshListener = {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) {
                        vb.edSearchResource.text.toString()
                    } else "", carrierType, true
                )
            },
            loadMoreListener = {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) {
                        vb.edSearchResource.text.toString()
                    } else "", carrierType
                )
            }
        )
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        // The screen opened depends on carrier_type_id. 1 starts MotorcadeActivity with
        // truck_team_id and type "delete". 2 routes to CompanyDetails with co_id as a string. 3
        // routes to PersonnelDetails with staff_id, or 0 when it is null. Any other id does
        // nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CarrierListModel
            when (data.carrier_type_id) {
                1 -> {
                    val intent = Intent(this, MotorcadeActivity::class.java)
                    intent.putExtra("data",data.truck_team_id as Serializable?)
                    intent.putExtra("type","delete")
                    startActivity(
                        intent
                    )
                }
                2 -> {
                    TheRouter.build("norlaren/activity/CompanyDetails")
                        .withString("co_id", data.co_id.toString())
                        .withString("type", "delete")
                        .navigation(this)
                }
                3 -> {
                    TheRouter.build("norlaren/activity/PersonnelDetails")
                        .withInt("userRoleId", data.staff_id?:0)
                        .navigation(this)
                }
            }
        }
        adapter.setEmptyView(R.layout.view_custom_empty)
        // Queries only for the keyboard's search action and returns true to consume it; other
        // actions return false so default handling goes on.
        vb.edSearchResource.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) {
                        vb.edSearchResource.text.toString()
                    } else "", carrierType, true
                )
                true
            } else {
                false
            }
        }
        // Stores the chosen code and re-queries at once with the current search text; an unknown
        // checked id keeps the previous code but still re-queries.
        vb.rgClick.setOnCheckedChangeListener { group, checkedId ->
            carrierType = when (checkedId) {
                R.id.rb_vehicle -> "3"
                R.id.rb_all -> ""
                R.id.rb_firm -> "2"
                R.id.rb_motorcade -> "1"
                else -> carrierType
            }
            mViewModel.getCarrierList(
                if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) {
                    vb.edSearchResource.text.toString()
                } else "", carrierType, true
            )

        }
    }

    // autoRefresh fires the refresh listener, so the list first loads here and reloads whenever
    // the screen returns to the front, for example after the add or detail screens close; initData
    // loads nothing.
    override fun onResume() {
        super.onResume()
        vb.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        // SUCCESS replaces the whole list (a null list clears it, letting the empty view show) and
        // ends both spinners. LOADSUCCESS appends a page. FAIL and LOADFAIL stop only their own
        // spinner. NODATA ends load-more and marks that no more rows exist.
        mViewModel.carrierList.observe(this, {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    adapter.setList(it.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                    vb.refreshLayout.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.refreshLayout.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { list -> adapter.addData(list) }
                    vb.refreshLayout.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.refreshLayout.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only routes to AddCarrier; a newly added carrier appears through the autoRefresh in
            // onResume.
            R.id.tv_add -> {
                TheRouter.build("norlaren/activity/AddCarrier")
                    .navigation(this)
            }
        }
    }

    override fun initData() {

    }
}
