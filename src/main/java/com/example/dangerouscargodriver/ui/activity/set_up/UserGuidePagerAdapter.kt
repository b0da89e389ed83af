package com.example.dangerouscargodriver.ui.activity.set_up

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.bean.UserGuideModel
import com.example.dangerouscargodriver.ui.fragment.control.ManagementToolsListFragment

/**
 * The three pages of the user guide (我是货主, 我是车主, 管理工具): each a grid of its guide entries,
 * opened the way the work screen's tools are.
 */
class UserGuidePagerAdapter(activity: FragmentActivity, private val guide: UserGuideModel) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = ManagementToolsListFragment().newInstance(
        when (position) {
            0 -> guide.cargo_owner
            1 -> guide.trucker
            else -> guide.manage_tool
        } ?: arrayListOf()
    )
}
