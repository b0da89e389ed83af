/*
 * Shows facility service configurations in a paged pull-to-refresh list, where each row can be
 * deleted, edited, or listed and unlisted. The smrList callbacks ask the view model for pages.
 * Results return through LiveData, which createObserver feeds into the adapter, and it ends the
 * refresh or load-more state. Each delete or status result, and a refreshData event carrying this
 * activity's name, calls autoRefresh, so changes show by reloading the list rather than editing
 * rows in place.
 */
package com.example.dangerouscargodriver.ui.activity.company.facility

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.ServiceConfigModel
import com.example.dangerouscargodriver.databinding.ActivityServiceConfigurationBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.ui.activity.company.adapter.ServiceConfigurationAdapter
import com.example.dangerouscargodriver.viewmodel.ServiceConfigurationViewModel
import com.therouter.TheRouter

class ServiceConfigurationActivity :
    BaseAmazingActivity<ActivityServiceConfigurationBinding, ServiceConfigurationViewModel>(
        ActivityServiceConfigurationBinding::inflate
    ) {

    private val mServiceConfigurationAdapter: ServiceConfigurationAdapter = ServiceConfigurationAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "设施服务"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.smrList.init(
            this, {
                mViewModel.serviceConfigList(true)
            }, {
                mViewModel.serviceConfigList()
            }
        )
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mServiceConfigurationAdapter
        // Only the ids registered here reach the child click listener below.
        mServiceConfigurationAdapter.addChildClickViewIds(
            R.id.tv_delete,
            R.id.tv_edit,
            R.id.tv_listing,
        )
        mServiceConfigurationAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    // A row with a null service_id is skipped, and no delete request is sent.
                    mServiceConfigurationAdapter.data[position].service_id?.let {
                        mViewModel.delServiceConfig(
                            it
                        )
                    }

                }
                R.id.tv_edit -> {
                    // Edit opens the same publishing route as the publish button and passes no
                    // data about the tapped service.
                    TheRouter.build("norlaren/activity/PublishingService").navigation(this)
                }
                R.id.tv_listing -> {
                    // Toggle listing status: 1 becomes 2, anything else becomes 1
                    mViewModel.setServiceConfigStatus(
                        mServiceConfigurationAdapter.data[position].service_id, mServiceConfigurationAdapter.data[position].status.let {
                            if (it != 1){
                                1
                            }else{
                                2
                            }
                        }
                    )
                }
            }
        }
    }

    override fun initData() {
        // The first load goes through autoRefresh, so it arrives by the same path as a manual
        // pull-to-refresh.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.serviceConfigListLiveData.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    val data: BasePagination<ServiceConfigModel>? = it.data
                    // A refresh replaces the whole adapter list with the page's list, passing null
                    // through when the response has none.
                    mServiceConfigurationAdapter.setList(data?.list)
                    vb.smrList.finishRefresh(true)
                }
                RefreshData.NODATA -> {
                    // NODATA only closes load-more in its no-more-data state; the rows already
                    // shown stay.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.LOADSUCCESS -> {
                    val data: BasePagination<ServiceConfigModel>? = it.data
                    if (data?.list != null) {
                        // Load-more pages are appended; when the list is null nothing is added,
                        // but the load is still finished as successful.
                        mServiceConfigurationAdapter.addData(data.list!!)
                    }
                    // Redraws the row before the last one; with 12 rows this notifies position 10.
                    mServiceConfigurationAdapter.notifyItemChanged(mServiceConfigurationAdapter.data.size - 2)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    // A failed refresh only ends the refresh indicator with failure, and the
                    // current rows stay.
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                else -> {
                }
            }
        }
        // The emitted value is not inspected; any emission reloads the list.
        mViewModel.delServiceConfigLiveData.observe(this) {
            vb.smrList.autoRefresh()
        }
        mViewModel.setServiceConfigStatusLiveData.observe(this) {
            vb.smrList.autoRefresh()
        }
        // refreshData is an app-wide event, so only this exact tag string reloads this list.
        eventViewModel.refreshData.observe(this) {
            if (it == "ServiceConfigurationActivity") {
                vb.smrList.autoRefresh()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvPublish)
    }

    /**
     * tv_publish is the only id handled here, and it opens the publishing screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish -> {
                TheRouter.build("norlaren/activity/PublishingService").navigation(this)
            }
        }
    }


}
