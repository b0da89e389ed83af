/*
 * Lists the staff training plans in a vertical RecyclerView driven by a DslAdapter. initView
 * attaches the adapter and item decoration and renders adapter status 2 before any data arrives.
 * When the view model emits the plan list, the observer rebuilds all items, one training row per
 * model followed by one title row, and sets status 0.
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
import com.example.dangerouscargodriver.databinding.ActivitySafetyTrainingBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.SafetyTrainingViewModel

class SafetyTrainingActivity :
    BaseAmazingActivity<ActivitySafetyTrainingBinding, SafetyTrainingViewModel>(
        ActivitySafetyTrainingBinding::inflate
    ) {

    //数据页面管理器
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "安全培训"
        vb.title.ibBack.setOnClickListener { finish() }
        // 初始化adapter
        vb.rvDsl.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = dslAdapter
            val dslItemDecoration = DslItemDecoration()
            dslItemDecoration.attachToRecyclerView(it)
        }
        // 绘制内容项
        dslAdapter.render {
            // This status stays until the first list emission sets 0.
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        mViewModel.getStaffTrainingPlanList()
    }

    override fun createObserver() {
        mViewModel.mTrainingPlanListLiveDate.observe(this) {
            dslAdapter.render {
                // Clearing first makes each emission replace the rows instead of appending to
                // them.
                adapterItems.clear()
                // For an empty or missing list no rows, not even the title, are added, yet the
                // status still becomes 0.
                if (dlcIsNotEmpty(it)) {
                    it.forEach { model ->
                        dslItem(R.layout.item_safety_training,safetyTrainingItem(model,activity = this@SafetyTrainingActivity))
                    }
                    // The title row is added after all plan rows, so it renders last.
                    dslItem(R.layout.item_title,trainingTitleItem(activity = this@SafetyTrainingActivity))
                }
                setAdapterStatus(0)
            }
        }
    }

    override fun initListener() { }

    override fun onClick(v: View?) { }


}
