package com.example.dangerouscargodriver.ui.activity.sourcing

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivitySourcingListBinding
import com.example.dangerouscargodriver.ui.fragment.home.SgListHomeFragment

/**
 * 平台承接 (route norlaren/activity/SourcingList): the platform's goods sources open to take on,
 * the goods hall of the home tab with its filters, on a page of its own.
 */
class SourcingListActivity :
    BaseAmazingActivity<ActivitySourcingListBinding, BaseViewModel>(ActivitySourcingListBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "平台承接"
        vb.title.ibBack.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, SgListHomeFragment().newInstance(1))
                .commit()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
