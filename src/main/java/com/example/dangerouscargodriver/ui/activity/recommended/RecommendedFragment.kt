/*
 * Shows a pull-to-refresh list that holds either recommended cargo sources (type 1) or matching
 * truck sources (any other type), both loaded through WorkViewModel and filtered by an area code.
 * initView sets up the paging callbacks, the adapter and the item clicks for the chosen mode.
 * lazyLoadData first takes a single location fix, stores its adCode and then issues the first
 * load. createObserver turns each LiveData load state into adapter updates and closes the matching
 * refresh or load-more indicator. adCode is shared state that the paging lambdas read at call
 * time, so it is null until the location callback has run.
 */
package com.example.dangerouscargodriver.ui.activity.recommended

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.SpaceItemDecoration
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentOrderManagerBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.SgListHomeAdapter
import com.example.dangerouscargodriver.viewmodel.WorkViewModel
import com.therouter.TheRouter
import java.io.Serializable

//type1货源推荐，2车源推荐
class RecommendedFragment :
    BaseAmazingFragment<FragmentOrderManagerBinding, WorkViewModel>(FragmentOrderManagerBinding::inflate) {

    /**
     * Holds cargo-source rows and is only attached to the list in type 1 mode.
     */
    private val adapter by lazy { SgListHomeAdapter() }


    /**
     * With no arguments or no "type" key this is 1, so cargo mode is the default.
     */
    private val type by lazy { arguments?.getInt("type", 1) ?: 1 }

    /**
     * Passed as-is to cargo queries, but truck queries parse it with toIntOrNull, so a non-numeric
     * code reaches them as null.
     */
    var adCode: String? = null

    /**
     * This is an instance method, so an existing fragment is needed to call it. It returns a new
     * fragment carrying the type and leaves the receiver unchanged.
     */
    fun newInstance(type: Int): RecommendedFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = RecommendedFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rvMain.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        if (type == 1) {
            // The first lambda passes true, the same flag lazyLoadData uses for its first load;
            // the second passes false.
            vb.srl.init(requireContext(),
                { mViewModel.getSgDataList(adCode, true) },
                { mViewModel.getSgDataList(adCode, false) }
            )
            vb.rvMain.adapter = adapter
            adapter.setEmptyView(R.layout.view_custom_empty)
            // A row whose similar_num is above 0 opens the similar-sources route with its sg_id.
            // For example, similar_num 3 opens that route, while null counts as 0 and opens the
            // detail screen instead.
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.data[position].base_info?.similar_num ?: 0 > 0) {
                    TheRouter.build("norlaren/activity/SimilarSourcesGoods")
                        .withInt("similar_sg_id", adapter.data[position].base_info?.sg_id ?: 0)
                        .navigation(this)
                } else {
                    val intent = Intent(activity, ResourceDetailActivity::class.java)
                    // sgId is sent as a String extra, not as an Int.
                    intent.putExtra("sgId", "${adapter.data[position].base_info?.sg_id}")
                    intent.putExtra("show", true)
                    intent.putExtra("type", "1")
                    startActivity(intent)
                }
            }
            // Removing first keeps this single shared decoration from being attached twice to the
            // same RecyclerView.
            vb.rvMain.removeItemDecoration(mItemDecoration)
            vb.rvMain.addItemDecoration(mItemDecoration)
        } else {
            vb.srl.init(requireContext(),
                { mViewModel.getMatchingTruckSource(adCode?.toIntOrNull(), true) },
                { mViewModel.getMatchingTruckSource(adCode?.toIntOrNull(), false) }
            )
            vb.rvMain.addItemDecoration(
                BaseSpacesItemDecorationThree(
                    1,
                    0,
                    SizeUtils.dp2px(10f),
                    0
                )
            )
            // Truck mode uses a separate adapter, so the cargo adapter and its click handling stay
            // unused here.
            vb.rvMain.adapter = mTruckSourceHallHomeAdapter
            mTruckSourceHallHomeAdapter.setEmptyView(R.layout.view_custom_empty)
            mTruckSourceHallHomeAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(requireContext(), TruckSourceDetailsActivity::class.java)
                intent.putExtra(
                    "truck_source_id",
                    mTruckSourceHallHomeAdapter.data[position].tsId as Serializable
                )
                intent.putExtra("type", "home")
                startActivity(intent)
            }
        }
    }

    /**
     * This is a property initializer, so it runs during construction, before initView reads it.
     */
    val mItemDecoration =
        SpaceItemDecoration(0, 0, 0, SizeUtils.dp2px(10f))

    /**
     * No data is requested until the location callback has delivered an area code.
     */
    override fun lazyLoadData() {
        getGaoDeLets {
            mViewModel.loadingChange.dismissDialog.value = true
            // If the location result is null, adCode stays null and the load runs unfiltered by
            // area.
            adCode = it?.adCode
            if (type == 1) {
                mViewModel.getSgDataList(adCode, true)
            } else {
                mViewModel.getMatchingTruckSource(adCode?.toIntOrNull(), true)
            }

        }


    }

    /**
     * Each call creates its own client, built on the application context. The wrapper forwards
     * only the first callback and then stops and destroys that client.
     */
    private fun getGaoDeLets(listener: AMapLocationListener) {
        val mapClient = AMapLocationClient(BaseApp.getAppContext())
        mapClient.setLocationListener { location ->
            listener.onLocationChanged(location)
            mapClient.stopLocation()
            mapClient.onDestroy()
        }

        // 声明mLocationOption对象，配置任务参数
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn

// 设置定位模式为 AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Asks for a single fix, which matches the wrapper tearing the client down after one
        // callback.
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        mapClient.setLocationOption(mLocationOption)
// 启动定位
        mapClient.startLocation();
    }

    override fun createObserver() {
        // SUCCESS replaces the rows and LOADSUCCESS appends them; NODATA, LOADFAIL and FAIL only
        // close the indicators, and any other state is ignored.
        mViewModel.sgList.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    adapter.setList(it.data?.list)
                    vb.srl.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 ->
                        adapter.addData(it1)
                    }
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    vb.srl.finishLoadMoreWithNoMoreData()
                }
                RefreshData.LOADFAIL -> {
                    vb.srl.finishLoadMore(false)
                }
                RefreshData.FAIL -> {
                    vb.srl.finishRefresh(false)
                }
                else -> {}
            }
        }

        // Truck results follow the same mapping as the cargo results.
        mViewModel.pageMatchingTruckSourceModel.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mTruckSourceHallHomeAdapter.setList(it.data?.list)
                    vb.srl.finishRefresh(true)
                    // Unlike the cargo branch, a refresh here also closes a pending load-more.
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 ->
                        mTruckSourceHallHomeAdapter.addData(it1)
                    }
                    vb.srl.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    vb.srl.finishLoadMoreWithNoMoreData()
                }
                RefreshData.LOADFAIL -> {
                    vb.srl.finishLoadMore(false)
                }
                RefreshData.FAIL -> {
                    vb.srl.finishRefresh(false)
                }
                else -> {}
            }
        }
    }

    /**
     * 推荐车源适配器
     */
    private val mTruckSourceHallHomeAdapter: RecommendedTruckAdapter by lazy { RecommendedTruckAdapter() }
    override fun initListener() {

    }

    override fun onClick(v: View) {
    }


}
