package com.example.dangerouscargodriver.ui.activity.cost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityCostManagementBinding

/**
 * 成本管理页面
 */
class CostManagementActivity :
    BaseAmazingActivity<ActivityCostManagementBinding, BaseViewModel>(
        ActivityCostManagementBinding::inflate
    ) {
    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "成本管理"
        vb.title.ibBack.setOnClickListener { finish() }
        // Both tabs use the same fragment, with the cost_type each lists: 1 fuel consumption, 3
        // commission (2 is the fuel screen's 综合油耗, and 3 what the commission screen saves). The
        // list order must match the tab order in tabDsl.
        val fragmentList = arrayListOf<Fragment>(
            FuelConsumptionManagementFragment().newInstance(1),
            FuelConsumptionManagementFragment().newInstance(3),
        )
        vb.vpMain.adapter = ActivityVPAdapter(fragmentList, null, this)
        // Keeps the pager and tab layout in step for both swipes and tab taps.
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
    }
}
