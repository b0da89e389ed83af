/*
 * Lists the current user's recruitment posts (type 1) or job-seeking posts (any other type), with
 * refresh, paging, open, delete and publish. The refresh layout's callbacks call
 * AJobPostingViewModel.getRecruitment, and results come back through recruitList, whose loadType
 * decides whether the adapter is replaced or appended and how the refresh and load-more states
 * end. Deleting, and the global refreshData event, both lead back to autoRefresh. initView must
 * register the callbacks before initData triggers the first refresh.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.JobWantedAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.SpaceItemDecoration
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityJobPostingBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.AJobPostingViewModel
import com.therouter.TheRouter

class AJobPostingActivity :  BaseAmazingActivity<ActivityJobPostingBinding, AJobPostingViewModel>(ActivityJobPostingBinding::inflate)  {
     private val mJobWantedAdapter by lazy { JobWantedAdapter() }
    /**
     * Read from the intent with a default of 1. It picks the titles, the request category (60 or
     * 61) and the "type" label sent to the detail page.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.apply {
            headTitle.text = if (type == 1) "我的招聘" else "我的求职"
            ibBack.setOnClickListener { finish() }
        }
        vb.tvRelease.text = if (type == 1)  "发布招聘" else "发布求职"

        // The two callbacks differ only in the extra true argument. Both request 60 for
        // recruitment and 61 for job seeking.
        vb.smrList.init(this, {
            mViewModel.getRecruitment(
                if (type == 1) 60 else 61, true
            )
        }, {
            mViewModel.getRecruitment(
                if (type == 1) 60 else 61
            )
        })
        //实例化RecyclerView
        vb.rvDsl.apply {
            layoutManager = LinearLayoutManager(
                this@AJobPostingActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = mJobWantedAdapter
            addItemDecoration(SpaceItemDecoration(0, 0, 0, 10))
        }
        mJobWantedAdapter.setEmptyView(R.layout.view_custom_empty)
        // Opens the shared detail route for the tapped record, with its recruit_id and the Chinese
        // type label.
        mJobWantedAdapter.setOnItemClickListener { _, _, position ->
            TheRouter
                .build("norlaren/activity/JobSearchAndRecruitment")
                .withString("type", if (type == 1) "招聘" else "求职")
                .withString("recruit_id", mJobWantedAdapter.data[position].recruit_id)
                .navigation(this)


        }
        mJobWantedAdapter.setOnItemLongClickListener { _, _, position ->
            val recruitId = mJobWantedAdapter.data[position].recruit_id
            // 确认后删除该条记录
            val confirmNewDialog: () -> Unit = {
                mViewModel.delRecruit(recruitId)
            }
            // confirmNewDialog is given to the popup as its confirm action, so the delete request
            // is tied to that button and not to the long press itself.
            val sureNewDialog = TipPopupTitleNewWindow(this, "确认删除", "删除操作不能撤回", confirmNewDialog, "确定",
                "取消")
            sureNewDialog.showPopupWindow()
            // Returning true consumes the long press.
            true

        }
    }

    override fun initData() {
// Runs the refresh callback registered in initView, so the first page loads through the same path
// as a pull-to-refresh.
vb.smrList.autoRefresh()
    }
    override fun onResume() {
        super.onResume()

    }
    override fun createObserver() {
        mViewModel.recruitList.observe(this) {
            it.apply {
                when (loadType) {
                    RefreshData.SUCCESS -> {
                        // A refresh result replaces the whole list, and both indicators are ended
                        // so a load-more state left over from earlier is also cleared.
                        mJobWantedAdapter.setList(data?.list)
                        vb.smrList.finishRefresh(true)
                        vb.smrList.finishLoadMore(true)
                    }

                    RefreshData.FAIL -> {
                        // On a failed refresh the current list is kept.
                        vb.smrList.finishRefresh(false)

                    }

                    RefreshData.LOADSUCCESS -> {
                        // A later page is appended; a null list adds nothing but still ends the
                        // load-more.
                        data?.list?.let { it1 -> mJobWantedAdapter.addData(it1) }

                        vb.smrList.finishLoadMore(true)
                    }

                    RefreshData.LOADFAIL -> {
                        vb.smrList.finishLoadMore(false)
                    }

                    RefreshData.NODATA -> {
                        // Marks paging as finished, so no more pages are requested.
                        vb.smrList.finishLoadMoreWithNoMoreData()

                    }

                    else -> {}
                }
            }
        }
        // After a delete succeeds, the list is reloaded from the first page and not edited in
        // place.
        mViewModel.delRecruitLiveData.observe(this) {
          toast("删除成功")
            vb.smrList.autoRefresh()
        }
        // Any refreshData event, whatever its value, triggers a full reload.
        eventViewModel.refreshData.observe(this) {
            vb.smrList.autoRefresh()


    }
    }

    override fun initListener() {
        // Routes clicks on the release button to onClick below.
        setOnClick(vb.tvRelease)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_release -> {
                // Opens the same detail route without a recruit_id, which is the only difference
                // from opening an existing record.
                TheRouter
                    .build("norlaren/activity/JobSearchAndRecruitment")
                    .withString("type", if (type == 1) "招聘" else "求职")
                    .navigation(this)
            }

        }

    }
}
