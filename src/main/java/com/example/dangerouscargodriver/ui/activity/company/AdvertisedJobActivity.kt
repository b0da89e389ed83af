/*
 * Lists recruitment posts (RecruitModel) from AdvertisedJobViewModel in a RecyclerView, driven by
 * a DslAdapter, with pull-to-refresh and load-more. The refresh and load-more gestures call
 * portalRecruitList. Each result comes back through portalRecruitListLiveData, and its loadType
 * decides whether items are replaced, appended or left alone, and which adapter status view shows.
 * initView installs the adapter and the empty layout, which the observer relies on when it
 * renders. A refreshData event naming this screen restarts the refresh. The confirm button and
 * each item open the same route, and items add their recruit_id.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityAdvertisedJobBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.company.item.EnterpriseRecruitmentItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.AdvertisedJobViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.therouter.TheRouter

class AdvertisedJobActivity :
    BaseAmazingActivity<ActivityAdvertisedJobBinding, AdvertisedJobViewModel>({
    ActivityAdvertisedJobBinding.inflate(
        it
    )
}) {
    // This is the only adapter for the screen, and every render block below changes it, so the
    // list content lives here between refreshes.
    var dslAdapter: DslAdapter = DslAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业招聘"
        vb.title.ibBack.setOnClickListener { finish() }

        // The first lambda passes true to portalRecruitList and the second calls it with no
        // argument, so the refresh and load-more paths differ only by that flag inside the view
        // model.
        vb.smrList.init(this,{
            mViewModel.portalRecruitList(true)
        },{
            mViewModel.portalRecruitList()
        })
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Status 1 is the empty state
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.view_custom_empty
        // Status 2 shows until the first result arrives, so the list is not blank before data
        // comes in.
        dslAdapter.render {
            setAdapterStatus(2)
        }
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    }

    override fun initData() {
        // The first load goes through the refresh path rather than calling the view model
        // directly, so the header animation and finishRefresh stay paired.
        vb.smrList.autoRefresh()
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun createObserver() {
        mViewModel.portalRecruitListLiveData.observe(this) { data ->
            when (data.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // A successful refresh drops all current items before appending the new
                        // page, and it sets status 0 even when the returned list is empty.
                        removeItem(adapterItems)
                        data.data?.list?.let {
                            if (dlcIsNotEmpty(it)){
                                data.data?.list?.forEach { data ->
                                    addLastItem(getEnterpriseRecruitmentItem(data))
                                }
                            }
                        }
                        setAdapterStatus(0)
                    }
                    vb.smrList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    dslAdapter.render {
                        // Load-more only appends and keeps earlier pages; with a null or empty
                        // list nothing is added and the status stays as it was.
                        data.data?.list?.let {
                            if (dlcIsNotEmpty(it)){
                                data.data?.list?.forEach { data ->
                                    addLastItem(getEnterpriseRecruitmentItem(data))
                                }
                                setAdapterStatus(0)
                            }
                        }
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.NODATA ->{
                    // Marks the end of paging so load-more stops triggering, then switches the
                    // adapter to the empty status.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                    dslAdapter.render {
                        setAdapterStatus(1)
                    }
                }
                // Failures stop the refresh or load animation. Items stay as they were; a first
                // refresh that fails with no items shows the error status (3) instead of loading.
                RefreshData.FAIL ->{
                    if (dslAdapter.adapterItems.isEmpty()) dslAdapter.render { setAdapterStatus(3) }
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADFAIL ->{
                    vb.smrList.finishLoadMore(false)
                }
                else -> {}
            }
        }

        eventViewModel.refreshData.observe(this){
            // Only a refreshData value equal to this exact string triggers a refresh; values
            // posted for other screens are ignored.
            if (it == "AdvertisedJobActivity"){
                vb.smrList.autoRefresh()
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_confirm ->{
                // Opens the same route as an item click but without a recruit_id extra.
                TheRouter.build("norlaren/activity/JobSearchAndRecruitment")
                    .withString("type", "招聘")
                    .withString("company", "公司时刻")
                    .navigation(this)
            }
            else ->{}
        }
    }

    // Builds one list row per RecruitModel, passing true and the fragment manager to the item; the
    // click and long-click handlers capture that model.
    private fun getEnterpriseRecruitmentItem(
        data: RecruitModel,
    ) = EnterpriseRecruitmentItem(data,true, supportFragmentManager).apply {
        setItemClick {
            TheRouter.build("norlaren/activity/JobSearchAndRecruitment")
                .withString("type", "招聘")
                .withString("company", "公司时刻")
                .withString("recruit_id", data.recruit_id)
                .navigation(this@AdvertisedJobActivity)
        }
        // A long press shows a confirmation popup and returns true to consume the gesture.
        setItemLongClick {
            val confirmNewDialog = TipPopupTitleNewWindow(this@AdvertisedJobActivity,
                    "确认删除",
                    "删除操作不能撤回",
                    {},
                    "确定",
                    "取消")
            confirmNewDialog.showPopupWindow()
            true
        }
    }

}
