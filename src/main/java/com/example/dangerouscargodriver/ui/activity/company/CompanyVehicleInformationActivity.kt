/*
 * Shows a paged list of the trucks belonging to the company whose id arrives as coId. The list
 * view's refresh and load-more callbacks both call mViewModel.portalTruckList with coId, passing
 * true or false to tell the two apart. The view model answers through portalTruckListLiveData, and
 * each result's loadType decides whether rows are replaced or appended and how the list's loading
 * indicators are closed. initData starts the first load, and tapping a row routes to the truck
 * detail screen with that row's tid.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityCompanyVehicleInformationBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.company.adapter.CompanyVehicleInformationAdapter
import com.example.dangerouscargodriver.viewmodel.CompanyVehicleInformationViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

class CompanyVehicleInformationActivity : BaseAmazingActivity<ActivityCompanyVehicleInformationBinding, CompanyVehicleInformationViewModel>(ActivityCompanyVehicleInformationBinding::inflate) {

    private val mCompanyVehicleInformationAdapter = CompanyVehicleInformationAdapter()

    /**
     * Filled by router injection from the "co_id" value; if nothing is injected it stays 0, and 0
     * is then sent with every list request.
     */
    @Autowired(name = "co_id")
    var coId: Int = 0

    override fun initView(bundle: Bundle?) {
        vb.title.headTitle.text = "车辆信息"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // The first lambda handles pull-to-refresh and the second handles load-more, as their own
        // comments mark; the boolean is what lets the view model tell a fresh first page from the
        // next page.
        vb.smrList.init(this, {
            //刷新
            mViewModel.portalTruckList(coId, true)
        }, {
            //加载更多
            mViewModel.portalTruckList(coId, false)
        })
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mCompanyVehicleInformationAdapter
        // This layout is shown while the adapter holds no rows, for example before the first
        // result arrives.
        mCompanyVehicleInformationAdapter.setEmptyView(R.layout.view_custom_empty)
        // Position i indexes the adapter's current data, so appended pages are reachable; a row
        // with a null tid navigates with truck_id 0.
        mCompanyVehicleInformationAdapter.setOnItemClickListener { _,_,i->
            TheRouter.build("norlaren/activity/PortalTruckDetail")
                .withInt("truck_id", mCompanyVehicleInformationAdapter.data[i].tid?:0)
                .navigation(this@CompanyVehicleInformationActivity)
        }
    }

    override fun initData() {
        // Triggers the refresh callback registered in initView, so the first page loads through
        // the same path as a manual pull.
        vb.smrList.autoRefresh()
    }

    override fun initListener() {

    }

    override fun createObserver() {
        mViewModel.portalTruckListLiveData.observe(this, Observer {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    //刷新成功
                    mCompanyVehicleInformationAdapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    // Both indicators are closed here, so neither the header nor the footer is
                    // left spinning.
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    //刷新失败
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    //加载更多
                    it.data?.list?.let { list -> mCompanyVehicleInformationAdapter.addData(list) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    //加载失败
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    //没有更多数据
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    override fun onClick(v: View?) {

    }
}
