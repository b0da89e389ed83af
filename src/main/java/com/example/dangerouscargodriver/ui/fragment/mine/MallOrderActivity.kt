/*
 * Order list screen with one tab page per order status. initView sets the title and back button,
 * builds the status pages, hands them to a ViewPager2 adapter and ties the pager to the tab
 * layout. The listener, click and data hooks hold no code, so all setup happens in initView.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityMallOrderBinding
import com.example.dangerouscargodriver.ui.fragment.home.MallOrderFragment

/**
 * @describe 我的订单
 */
class MallOrderActivity : BaseAmazingActivity<ActivityMallOrderBinding, BaseViewModel>(ActivityMallOrderBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的订单"
        vb.title.ibBack.setOnClickListener { finish() }
        // one page per order status code
        val fragmentLs = arrayListOf<Fragment>(
            MallOrderFragment().newInstance(0),
            MallOrderFragment().newInstance(10),
            MallOrderFragment().newInstance(20),
            MallOrderFragment().newInstance(30),
            MallOrderFragment().newInstance(40),
        )
        // Page i is the i-th fragment of the list, so the status order 0, 10, 20, 30, 40 is also
        // the page order.
        vb.vpMall.adapter = ActivityVPAdapter(fragmentLs, null, this)
        // Built only for its effect; the delegate object is not kept.
        ViewPager2Delegate(vb.vpMall, vb.tabDsl)
    }

    /**
     * Nothing is wired here; the only listener, back, is set in initView.
     */
    override fun initListener() {
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }
}
