/*
 * Builds the customer management screen: a title bar whose back button closes the activity, and a
 * ViewPager2 whose tabs are linked to tabDsl. The pager holds three fragment pages: customers,
 * routes and contracts.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.ActivityCustomerBinding
import com.example.dangerouscargodriver.viewmodel.CustomerViewModel

/**
 * @Description 客户管理
 */
class CustomerActivity : BaseAmazingActivity<ActivityCustomerBinding, CustomerViewModel>(ActivityCustomerBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "客户管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // links the tab layout to the pager
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
        // The order items are added here is the page order.
        val fragments = arrayListOf<Fragment>()
        fragments.add(CustomerListFragment())
        fragments.add(RouteListFragment())
        fragments.add(ContractListFragment())
        // A limit equal to the page count (3) keeps all three fragments alive, so their loaded
        // lists survive swiping between tabs.
        vb.vpMain.offscreenPageLimit = fragments.size
        vb.vpMain.adapter = ActivityVPAdapter(fragments, null, this)
    }

    /**
     * initData, initListener and onClick have no work here; each page handles its own loading and
     * clicks.
     */
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

}
