/*
 * Lists the staff training plans with a DslAdapter. initView attaches the adapter, maps status 1
 * to a custom empty layout and starts in status 2. initData asks the view model for plans. Each
 * list it emits renders one row per plan, drawn by TrainingPlanItemRenderer, then a title row, and
 * sets status 0 when the list is non-empty, else 1.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTrainingListBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.TrainingListViewModel

/***
 * 安全培训列表
 */
class TrainingListActivity : BaseAmazingActivity<ActivityTrainingListBinding, TrainingListViewModel>(
    ActivityTrainingListBinding::inflate
) {
    val dslAdapter = DslAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "安全培训"

        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Status 1 is the one the observer sets for an empty list, so it shows this custom layout.
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty//自定义修改空布局
        dslAdapter.render {
            // This is the status shown until the first list arrives from the view model.
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        //获取培训计划列表
        mViewModel.getStaffTrainingPlanList()
    }

    override fun createObserver() {
        mViewModel.trainingPlanModelLiveData.observe(this) {
            dslAdapter.render {
                for (item in it){
                    dslItem(R.layout.item_training_plan) {
                        // Each renderer holds its own plan and the activity, which it uses as the
                        // Glide context.
                        itemBindOverride = TrainingPlanItemRenderer(
                            item,
                            this@TrainingListActivity
                        )
                    }
                }

                // The title row is added after the plan rows, even when the list is empty.
                dslItem(R.layout.item_title) {
                }
                if (it.dlcIsNotEmpty()) {
                    setAdapterStatus(0)
                } else {
                    setAdapterStatus(1)
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }
}
