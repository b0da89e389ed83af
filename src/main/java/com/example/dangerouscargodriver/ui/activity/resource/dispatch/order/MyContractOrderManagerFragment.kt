/*
 * Hosts a ViewPager2 filled by ContractOrderPagerAdapter, with this fragment as the adapter's
 * owner, and links it to the tab layout in initView. It uses the same view model type as
 * MyGoodsOrderManagerFragment.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.FragmentContractOrderManagerBinding
import com.example.dangerouscargodriver.viewmodel.MyGoodsOrderManagerViewModel

class MyContractOrderManagerFragment :
        BaseAmazingFragment<FragmentContractOrderManagerBinding, MyGoodsOrderManagerViewModel>(FragmentContractOrderManagerBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.viewPager.adapter = ContractOrderPagerAdapter(this)
        // The delegate is built only for its effect of tying the pager to the tabs; the instance
        // is not kept.
        ViewPager2Delegate(vb.viewPager, vb.tabLayout)
    }

    /**
     * Left empty, as are initListener and onClick, so the fragment itself loads nothing and
     * handles no clicks.
     */
    override fun lazyLoadData() {

    }

    override fun initListener() {

    }

    override fun onClick(p0: View?) {

    }

}
