/*
 * Shows approval lists as tabs over the vpMain pager, with one ExamineListFragment per tab and
 * newInstance arguments 1 to 4. A fifth tab is added when the user's roleId matches one of four
 * values. The pager adapter, the tab mediator and the count observer all share titleList, so its
 * order must match the fragment list. The observer relabels the first two tabs with counts, and
 * each resume asks the view model for approval counts.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.adapter.ExamineVPAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentExamineBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.ExamineViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ExamineFragment :
    BaseAmazingFragment<FragmentExamineBinding, ExamineViewModel>(FragmentExamineBinding::inflate) {
    private val titleList = arrayListOf("待办", "抄送我", "已办", "我提交的")

    override fun initView(savedInstanceState: Bundle?) {
        //定义fragment对象
        val list = arrayListOf<Fragment>().apply {
            add(ExamineListFragment().newInstance(1))
            add(ExamineListFragment().newInstance(2))
            add(ExamineListFragment().newInstance(3))
            add(ExamineListFragment().newInstance(4))
        }

        // roleId is compared as a string. With no user info or no role the check fails, and only
        // four tabs exist.
        if (appViewModel.mUserInfo.value?.roleInfo?.roleId == "31" || appViewModel.mUserInfo.value?.roleInfo?.roleId == "32" || appViewModel.mUserInfo.value?.roleInfo?.roleId == "138"
            || appViewModel.mUserInfo.value?.roleInfo?.roleId == "40") {
            // The title and the fragment are appended together so index 4 lines up in both lists.
            titleList.add("全部报销")
            list.add(ExamineListFragment().newInstance(5))
        }
        vb.vpMain.adapter = ExamineVPAdapter(list, titleList, this)
        // The mediator reads titleList when it creates tabs. The observer updates both the list
        // and the live tab, so labels stay right if the tabs are rebuilt.
        TabLayoutMediator(vb.tabLayout, vb.vpMain) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    override fun initListener() {
    }

    override fun createObserver() {
        eventViewModel.itemCountEvent.observe(viewLifecycleOwner) {
            if (it.count_copy_me_un_read != null) {
                // Example: a count_copy_me_un_read of 3 adds "(3)" to the label, while 0 or null
                // restores the plain label.
                if (it.count_copy_me_un_read?.toInt() != 0) {
                    titleList[1] = "抄送我(${it.count_copy_me_un_read})"
                    vb.tabLayout.getTabAt(1)?.text = "抄送我(${it.count_copy_me_un_read})"
                } else {
                    titleList[1] = "抄送我"
                    vb.tabLayout.getTabAt(1)?.text = "抄送我"
                }
            } else {
                titleList[1] = "抄送我"
                vb.tabLayout.getTabAt(1)?.text = "抄送我"
            }
            // The same rule applies to count_todo on tab 0.
            if (it.count_todo != null) {
                if (it.count_todo?.toInt() != 0) {
                    titleList[0] = "待办(${it.count_todo})"
                    vb.tabLayout.getTabAt(0)?.text = "待办(${it.count_todo})"
                } else {
                    titleList[0] = "待办"
                    vb.tabLayout.getTabAt(0)?.text = "待办"
                }
            } else {
                titleList[0] = "待办"
                vb.tabLayout.getTabAt(0)?.text = "待办"
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the counts are requested again after returning from other
        // screens.
        mViewModel.approvalCount()
    }

    override fun lazyLoadData() {
    }

}
