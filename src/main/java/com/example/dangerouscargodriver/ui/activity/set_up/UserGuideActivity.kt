/*
 * Shows the help guide as tabbed pages. initData asks the view model for the guide. When the
 * result arrives, the observer builds the pager adapter from it and links the tabs to the pager,
 * using titleList for the tab labels.
 */
package com.example.dangerouscargodriver.ui.activity.set_up

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityUserGuideBinding
import com.example.dangerouscargodriver.viewmodel.UserGuideViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UserGuideActivity :
    BaseAmazingActivity<ActivityUserGuideBinding, UserGuideViewModel>(ActivityUserGuideBinding::inflate) {


    /**
     * Tab labels are looked up by page position, so this list needs an entry for every page the
     * adapter creates.
     */
    var titleList: ArrayList<String> = arrayListOf("我是货主","我是车主","管理工具")

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "使用指南"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mViewModel.getHelpGuide()
    }

    override fun createObserver() {

        // Each emission installs a new adapter and attaches a new mediator for the tabs.
        mViewModel.userGuide.observe(this,{
            // Keeps up to three pages on either side of the current one alive, so nearby pages are
            // not rebuilt when swiping.
            vb.vpMain.offscreenPageLimit = 3
            vb.vpMain.adapter = UserGuidePagerAdapter(this,it)
            TabLayoutMediator(
                vb.tab,vb.vpMain
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = titleList[position]
            }.attach()


        })

    }



    override fun initListener() {

    }

    override fun onClick(v: View?) {
    }


}
