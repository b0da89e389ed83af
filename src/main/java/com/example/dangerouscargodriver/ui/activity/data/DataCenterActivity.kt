/*
 * Hosts the data center screen: a tab strip bound to a ViewPager2 whose pages depend on the
 * logged-in user's role. Tabs and fragments are appended in matching order, so tab n shows
 * fragment n. The overview page and the reimbursement page are added only when the role id equals
 * one of four listed values.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityDataCenterBinding
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedViewPagerAdapter

/**
组件名称:DataCenterActivity
描述:数据中心
 */
class DataCenterActivity : BaseAmazingActivity<ActivityDataCenterBinding, BaseViewModel>(ActivityDataCenterBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        immersiveRes(R.color.base_yellow, true)
        vb.title.ibBack.setOnClickListener { finish() }
        vb.title.headTitle.text = "数据中心"
        // Links the pager and the tab layout; every addView below must be paired with a
        // fragments.add so the indices stay aligned.
        ViewPager2Delegate(vb.vpDate, vb.tabDsl)
        val fragments = arrayListOf<Fragment>()
        // Reads the role from the app-wide user info; if that info or its role is null, the
        // comparison is false and the page is left out.
        if (getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "31" || getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "32"||getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "138"||getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "40") {
            vb.tabDsl.addView(tabItemText("数据总览"))
            fragments.add(DataAllFragment())
        }/**Tab1*/
        vb.tabDsl.addView(tabItemText("我发布的"))
        // Both statement pages use the same fragment class and are told apart only by the argument
        // passed to newInstance.
        fragments.add(OperatingStatementFragment().newInstance("1"))
        vb.tabDsl.addView(tabItemText("我承运的"))
        fragments.add(OperatingStatementFragment().newInstance("2"))
        if (getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "31" || getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "32"||getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "138"||getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "40") {
            vb.tabDsl.addView(tabItemText("报销数据"))
            fragments.add(ApprovalDataFragment())
        }

        vb.vpDate.adapter =
            RecommendedViewPagerAdapter(
                fragments,
                fragmentActivity = this
            )
        // Swiping is disabled, so pages change only through the tabs.
        vb.vpDate.isUserInputEnabled = false
    }

    /**
     * Builds a centered 16sp text label used as one tab.
     */
    private fun tabItemText(text: String): TextView {
        val textView = TextView(this)
        textView.text = text
        textView.textSize = 16f
        textView.gravity = Gravity.CENTER
        return textView
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

}
