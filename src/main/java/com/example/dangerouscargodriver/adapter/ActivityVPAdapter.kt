/*
 * Pages a ViewPager2 through a fixed list of fragments held by an activity; a null list shows no
 * pages.
 */
package com.example.dangerouscargodriver.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityVPAdapter(
    private var fmList: ArrayList<Fragment>?,
    private var fmListTag: ArrayList<String>?, fm: FragmentActivity
) : FragmentStateAdapter(
    fm
) {
    override fun getItemCount(): Int {
        return fmList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance, so the list must be non-null whenever the count is above
        // zero.
        return fmList!![position]
    }

}
