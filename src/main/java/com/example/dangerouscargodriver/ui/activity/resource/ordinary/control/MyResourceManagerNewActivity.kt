/*
 * Sets up the resource-management screen: initView fills the shared title bar, builds three
 * ResourceManagerFragment pages into the ViewPager2 through RecommendedViewPagerAdapter, and pairs
 * the pager with the DslTabLayout through ViewPager2Delegate.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.control

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.ActivityMyResourceManagerNewBinding
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedViewPagerAdapter
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.fragment.ResourceManagerFragment
import com.example.dangerouscargodriver.viewmodel.MyResourceManagerNewViewModel

class MyResourceManagerNewActivity : BaseAmazingActivity<ActivityMyResourceManagerNewBinding,MyResourceManagerNewViewModel>(ActivityMyResourceManagerNewBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "货源管理"
        vb.title.ibBack.setOnClickListener { finish() }

        // List order is page order: pages 0, 1 and 2 are built with newInstance arguments 0, 30
        // and 40.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ResourceManagerFragment().newInstance(0))
        fragmentList.add(ResourceManagerFragment().newInstance(30))
        fragmentList.add(ResourceManagerFragment().newInstance(40))
        val recommendedViewPagerAdapter = RecommendedViewPagerAdapter(fragmentList, fragmentActivity = this)
        vb.vp.adapter = recommendedViewPagerAdapter

        // Swiping is turned off, so swipe gestures no longer change the page.
        vb.vp.isUserInputEnabled = false
        ViewPager2Delegate(vb.vp, vb.tabDsl)

        // The selection callback ignores all four of its arguments and does nothing.
        vb.tabDsl.configTabLayoutConfig {
            setOnSelectIndexChange { _, _, _, _ ->
            }
        }
    }

    /**
     * initData, initListener and onClick are empty overrides of BaseAmazingActivity hooks.
     */
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }
}
