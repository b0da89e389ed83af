/*
 * Shows one paged list of truck trading entries, either the sell-car or the buy-car variant,
 * chosen by the "type" argument. The pull-to-refresh layout's callbacks call
 * VehicleViewModel.truckTradingList, and the observer in createObserver applies each result to
 * VehicleAdapter according to its loadType. A refresh event named "VehicleSaleStatusListActivity"
 * on the shared eventViewModel also reloads the list. The release button checks login first, then
 * uses the "exists" flag from the most recent list result to pick between two routes.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentVehicleBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.doILogIn
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.fragment.home.adapter.VehicleAdapter
import com.example.dangerouscargodriver.viewmodel.VehicleViewModel
import com.therouter.TheRouter

class VehicleFragment : BaseChildSecondLevelFragment<FragmentVehicleBinding, VehicleViewModel>(FragmentVehicleBinding::inflate) {

    var mVehicleAdapter: VehicleAdapter? = null
    /**
     * Read once on first access; falls back to 0 when the fragment has no arguments, so 0 selects
     * the sell-car variant and any other value the buy-car one.
     */
    val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * This is an instance method, so a caller needs one fragment to build another, as
     * VehicleSaleFragment does; only the returned fragment carries the argument.
     */
    fun newInstance(type: Int): VehicleFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val vehicleFragment = VehicleFragment()
        vehicleFragment.arguments = bundle
        return vehicleFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            //发布
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                if (arguments?.getInt("type") == 0) R.mipmap.ic_selling_cars else R.mipmap.ic_buy_car
            )
            // setCompoundDrawables draws using the drawable's own bounds, so without setting them
            // the icon would not appear.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tvRelease.setCompoundDrawables(null, drawable, null, null)
            tvRelease.text = if (arguments?.getInt("type") == 0) "卖车" else "买车"
        }
        mVehicleAdapter = VehicleAdapter(type)
        vb.smlList.init(requireContext(), {
            // The view model takes 1 for type 0 and 2 otherwise, so the buy tab (type 1) requests
            // 2; this first callback also passes true, which the second one omits.
            mViewModel.truckTradingList(if(type == 0) 1 else 2, true)
        }, {
            mViewModel.truckTradingList(if(type == 0) 1 else 2)
        })
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mVehicleAdapter
        mVehicleAdapter?.setEmptyView(R.layout.view_custom_empty)
        // The detail id comes from the clicked item's trading_id, or 0 when the adapter or item is
        // missing; navigation is passed to doILogIn as a lambda.
        mVehicleAdapter?.setOnItemClickListener { _, _, position ->
            doILogIn({
                TheRouter.build("norlaren/activity/VehicleDetails")
                    .withInt("id", mVehicleAdapter?.data?.get(position)?.trading_id ?: 0)
                    .navigation(this@VehicleFragment)
            })
        }
    }

    override fun lazyLoadData() {
        // Both the first lazy load and an external refresh request go through the layout's auto
        // refresh, not through the view model directly.
        vb.smlList.autoRefresh()
    }

    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.truckTradingListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A full result replaces the adapter contents and closes both indicators,
                    // whichever of them is running.
                    mVehicleAdapter?.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.LOADSUCCESS -> {
                    // A later page is appended, and a null list leaves the adapter unchanged.
                    it.data?.list?.let { it1 -> mVehicleAdapter?.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // Marks the end of paging, so the layout stops offering load-more.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                else -> {
                }
            }
        }
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            // Only this exact event string triggers a reload; other refresh events are ignored.
            if (it == "VehicleSaleStatusListActivity") {
                vb.smlList.autoRefresh()
            }
        }
    }

    override fun initListener() {
        this.setOnClick(vb.tvRelease)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_release ->{
                if(!AuthController.Instance().checkLogin()){
                    NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                } else {
                    // Taken from the last value the list LiveData emitted, so it is null before
                    // any load finishes and the else branch opens the post screen.
                    val exists = mViewModel.truckTradingListLiveData.value?.data?.exists
                    //exists 0：没有在售车辆   1：有在售车辆，跳转列表
                    if (exists != null && exists == 1) {
                        TheRouter
                            .build("norlaren/activity/VehicleSaleStatusList")
                            .withInt("type", if (type == 0) 1 else 2)
                            .navigation(this)
                    } else {
                        TheRouter
                            .build("norlaren/activity/PostVehicleInformation")
                            .withInt("type", if (type == 0) 1 else 2)
                            .navigation(this)
                    }
                }

            }
        }
    }
}
