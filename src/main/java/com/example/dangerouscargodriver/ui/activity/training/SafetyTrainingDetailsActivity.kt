/*
 * Shows one training plan's details as a DslAdapter list: a cover item, one item per paper, then a
 * title item. Each onResume asks the view model to load the plan by the plan_id extra, which is 0
 * when absent. The observer on mTrainingPlanLiveDate then rebuilds the whole list each time data
 * arrives. Paper items are built with this activity and the plan.
 */
package com.example.dangerouscargodriver.ui.activity.training

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivitySafetyTrainingDetailsBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.SafetyTrainingViewModel

/**
 *  安全培训任务详情
 * */
class SafetyTrainingDetailsActivity : BaseAmazingActivity<ActivitySafetyTrainingDetailsBinding, SafetyTrainingViewModel>(
    ActivitySafetyTrainingDetailsBinding::inflate) {

    /**
     * Kept for the activity's life; the observer empties and refills it on every emission.
     */
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "计划"
        vb.title.ibBack.setOnClickListener { this.finish() }

        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        val itemDecoration = DslItemDecoration()
        itemDecoration.attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            // Status 2 is set before any data arrives; the observer switches it to 0 once items
            // are rendered.
            setAdapterStatus(2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the plan reloads whenever the screen comes back to
        // the foreground, such as after a paper page closes.
        mViewModel.getStaffTrainingPlanListById(intent.getIntExtra("plan_id", 0))
    }

    override fun createObserver() {

        mViewModel.mTrainingPlanLiveDate.observe(this){data->
            dslAdapter.render {
                // Clears current items first, so a repeated emission replaces the list instead of
                // appending a second copy.
                dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                //封面信息
                dslItem(R.layout.item_cover, coverItemBinder(data))
                //试卷列表
                if (data.plan_paper_list.dlcIsNotEmpty()){
                    // Paper items and the trailing title item are added only for a non-empty paper
                    // list; otherwise only the cover shows.
                    data.plan_paper_list?.forEach {
                        dslItem(R.layout.item_paper, paperItemBinder(it, this@SafetyTrainingDetailsActivity, data))
                    }
                    dslItem(R.layout.item_title, titleItemBinder(this@SafetyTrainingDetailsActivity))
                }

                setAdapterStatus(0)
            }
        }

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {

    }


}
