/*
 * Shows a paged list of past health assessments and opens the detail of any tapped entry. The two
 * callbacks given to smlList call the view model's healthAssessList with true and with false.
 * createObserver reads each result's loadType to either replace or append adapter rows, then ends
 * the matching refresh or load-more state on smlList. A row tap routes to the assessment screen,
 * passing that row's assess_id.
 */
package com.example.dangerouscargodriver.ui.activity.health

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityHealthAssessmentHistoryBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.HealthAssessmentHistoryViewModel
import com.therouter.TheRouter

/**
 * 历史评估
 */
class HealthAssessmentHistoryActivity :
    BaseAmazingActivity<ActivityHealthAssessmentHistoryBinding, HealthAssessmentHistoryViewModel>(
        ActivityHealthAssessmentHistoryBinding::inflate
    ) {
        var mHealthAssessmentHistoryAdapter= HealthAssessmentHistoryAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            title.headTitle.text = resources.getString(R.string.evaluation_history)
            title.ibBack.setOnClickListener {
                finish()
            }
            // The first callback asks for a list with true and the second with false; results come
            // back only through healthAssessListLiveData, not as return values.
            smlList.init(this@HealthAssessmentHistoryActivity,
                {
                    mViewModel.healthAssessList(true)
                },
                {
                    mViewModel.healthAssessList(false)
                })
            //历史评估
            rvList.run {
                layoutManager = LinearLayoutManager(this@HealthAssessmentHistoryActivity, LinearLayoutManager.VERTICAL, false)
                adapter = mHealthAssessmentHistoryAdapter
            }
            mHealthAssessmentHistoryAdapter.setOnItemClickListener { _, _, position ->
                var assessid = mHealthAssessmentHistoryAdapter.data.get(position).assess_id
                TheRouter.build("norlaren/activity/HealthAssessment")
                    .withInt("assess_id",assessid ?: 0)
                    .navigation(this@HealthAssessmentHistoryActivity)
            }
        }
    }

    override fun initData() {
        // The first load is started by triggering a refresh on smlList instead of calling the view
        // model directly, so it reaches the adapter through the same observer path as a pull-down.
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.healthAssessListLiveData.observe(this){
            when(it.loadType){
                RefreshData.SUCCESS->{
                    // SUCCESS replaces every row with the new page, while LOADSUCCESS below
                    // appends.
                    mHealthAssessmentHistoryAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS->{
                    // A null list appends nothing but still ends load-more as successful.
                    it.data?.list?.let { it1 -> mHealthAssessmentHistoryAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.NODATA->{
                    // NODATA leaves the rows as they are and only marks that no more pages follow.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL->{
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL->{
                    vb.smlList.finishLoadMore(false)
                }
                else->{
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun onClick(p0: View?) {

    }
}
