package com.example.dangerouscargodriver.ui.activity.recommended

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one fragment each, in the order given. The titles, when a caller has
 * them, are shown by its TabLayoutMediator, not by the adapter.
 */
class RecommendedViewPagerAdapter(
    private val fragmentList: List<Fragment>,
    @Suppress("UNUSED_PARAMETER") titleList: List<String>? = null,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
