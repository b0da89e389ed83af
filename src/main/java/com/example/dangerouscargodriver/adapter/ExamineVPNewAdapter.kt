/*
 * Pages a ViewPager2 through BaseAmazingFragment pages inside a parent fragment; a null list gives
 * zero pages, and createFragment returns the list's own instances.
 */
package com.example.dangerouscargodriver.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment

class ExamineVPNewAdapter(
    private var fmList: ArrayList<BaseAmazingFragment<*,*>>?,
    private var fmListTag: ArrayList<String>,fm: Fragment
) : FragmentStateAdapter(
    fm
) {

    override fun getItemCount(): Int {
        return fmList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fmList!![position]
    }
}
