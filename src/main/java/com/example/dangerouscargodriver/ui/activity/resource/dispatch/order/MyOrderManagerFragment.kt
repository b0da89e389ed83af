/*
 * Holds a nested pager whose page count is read from tabLayout.childCount each time the adapter
 * asks. Every page is a new OrderManagerFragment. ViewPager2Delegate is given both views to
 * connect them. The listener, lazy-load and click hooks do nothing.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.FragmentMyOrderManagerBinding
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderManagerFragment

/**
 * 描述： 订单管理二级列表fragment
 */
class MyOrderManagerFragment : BaseAmazingFragment<FragmentMyOrderManagerBinding, BaseViewModel>(
    FragmentMyOrderManagerBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = vb.tabLayout.childCount

            // No arguments are passed, so nothing here tells a page which position it occupies.
            override fun createFragment(position: Int): Fragment = OrderManagerFragment()
        }
        // The delegate is constructed with the pager and tabs and not kept in a field.
        ViewPager2Delegate(vb.viewPager, vb.tabLayout)
    }

    override fun initListener() {
        
    }

    override fun lazyLoadData() {
        
    }

    override fun onClick(v: View?) {
        
    }
}
