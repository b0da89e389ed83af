package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.GoodsOrderManagerFragment

/**
 * Pages of the 货源订单 tab: one order list per status filter, in the order of the tab layout's
 * tabs (全部, 待装货, 运输中, 待支付, 已完成).
 */
class GoodsOrderPagerAdapter(fragment: MyGoodsOrderManagerFragment) : FragmentStateAdapter(fragment) {

    private val types = arrayListOf("", "10", "20", "40", "50")

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment = GoodsOrderManagerFragment().newInstance(types[position])
}
