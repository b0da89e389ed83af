/*
 * Same paging as the activity version, but hosted by a parent fragment, so the pages' lifecycles
 * follow that fragment.
 */
package com.example.dangerouscargodriver.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExamineVPAdapter(
    private var fmList: ArrayList<Fragment>?,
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
