/*
 * Shows onboarding records that can be filtered by status and searched by keyword. Each radio
 * choice or search tap stores the filter state in the ViewModel and calls onBoardingLog. The
 * ViewModel then posts results to onBoardingLogLiveData, and the observer replaces the whole
 * adapter list with them. The status filter and the search text combine in the request: changing
 * one keeps the other's current value.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityIntroductionBinding
import com.example.dangerouscargodriver.ui.activity.data.adapter.IntroductionAdapter
import com.example.dangerouscargodriver.viewmodel.IntroductionViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 入职概览
 */
class IntroductionActivity : BaseAmazingActivity<ActivityIntroductionBinding, IntroductionViewModel>(ActivityIntroductionBinding::inflate) {

    /**Adapter*/
    var mIntroductionAdapter = IntroductionAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "入职概览"
        vb.title.ibBack.setOnClickListener {
            this@IntroductionActivity.finish()
        }
        immersiveRes(R.color.base_yellow, true)
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mIntroductionAdapter

        // The footer is added once here and, like the adapter, stays in place across every later
        // setList.
        mIntroductionAdapter.addFooterView(
            LayoutInflater.from(this).inflate(R.layout.layout_no_more, vb.rvList, false)
        )

        // The status is stored before each request because onBoardingLog reads it from the
        // ViewModel rather than taking it as an argument; 0, 1 and 2 map to the three buttons.
        vb.rgClick.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rb_all -> {
                    //所有
                    mViewModel.onboardingStatus = 0
                    mViewModel.onBoardingLog(vb.etSearch.text.toString())
                }
                R.id.rb_completed -> {
                    //已入职
                    mViewModel.onboardingStatus = 1
                    mViewModel.onBoardingLog(vb.etSearch.text.toString())
                }

                R.id.rb_uncompleted -> {
                    //未完成
                    mViewModel.onboardingStatus = 2
                    mViewModel.onBoardingLog(vb.etSearch.text.toString())
                }
            }
        }
    }

    override fun initData() {
        // The first load passes null instead of a keyword, so it uses whatever status the
        // ViewModel starts with.
        mViewModel.onBoardingLog(null)
    }

    override fun createObserver() {
        //入职概览列表
        mViewModel.onBoardingLogLiveData.observe(this) {
            // setList swaps in the whole result, so every search or filter change shows only the
            // latest response.
            mIntroductionAdapter.setList(it)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSearch)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A search keeps the status last picked in the radio group, so the two filters stay
            // combined.
            R.id.tv_search -> {
                //搜索
                mViewModel.onBoardingLog(vb.etSearch.text.toString())
            }
        }
    }
}
