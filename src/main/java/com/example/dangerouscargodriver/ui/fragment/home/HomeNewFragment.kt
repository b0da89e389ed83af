/*
 * Builds the home screen's tabs and ViewPager2 from the quick-link list in HomeViewModel, with one
 * tab TextView and one SecondLevelFragment per link, in list order. ViewPager2Delegate links the
 * tab layout to the pager. User swiping is turned off, and the homeTabSwitchViewPage event can
 * move the pager to a link by its id. Links are fetched only while their LiveData holds no value,
 * and appInit runs on the lazy load and each time the fragment becomes visible.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ExamineVPAdapter
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.FragmentHomeNewBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.HomeViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class HomeNewFragment : BaseAmazingFragment<FragmentHomeNewBinding, HomeViewModel>(FragmentHomeNewBinding::inflate) {


    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {

        vb.vpHome.also {
            ViewPager2Delegate(it, vb.tabDsl)
            // Keeps up to 4 pages on each side of the current one alive, so switching tabs needn't
            // recreate their fragments.
            vb.vpHome.offscreenPageLimit = 4
        }

        // 通知权限
        XXPermissions.with(this).permission(Permission.POST_NOTIFICATIONS)
            .request(object : OnPermissionCallback {
                // The result isn't used; the request only asks the user for notification
                // permission.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }
            })

    }

    override fun lazyLoadData() {
        appViewModel.appInit()
        if (mViewModel.mQuickLinkModelLiveDta.value == null) {
            mViewModel.getQuickLink()
        }
    }



    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the yellow status bar comes back whenever this fragment is
        // shown again.
        requireActivity().immersiveRes(R.color.base_yellow, true)
    }

    override fun createObserver() {
        mViewModel.mQuickLinkModelLiveDta.observe(viewLifecycleOwner) {
            val titles: ArrayList<String> = arrayListOf()
            val fragments = arrayListOf<Fragment>()

            // Titles, tabs and fragments are built in the same loop, so position i in each refers
            // to the same link. A null name gives an empty title.
            it?.forEachIndexed { _, model ->
                titles.add(model.name ?: "")
                vb.tabDsl.addView(tabItemText(model.name))
                fragments.add(SecondLevelFragment().newInstance(model))
            }


            vb.vpHome.also {

                it.adapter = ExamineVPAdapter(fragments, titles, this)
                it.isUserInputEnabled = false
            }

        }

        eventViewModel.homeTabSwitchViewPage.observe(viewLifecycleOwner) {
            val quickLinks = mViewModel.mQuickLinkModelLiveDta.value

            // indexOfFirst yields -1 when no link has the requested id, and the pager then stays
            // where it is.
            quickLinks?.indexOfFirst { item ->
                item.id == it
            }?.let { index ->
                if (index >= 0) {
                    vb.vpHome.currentItem = index
                }
            }


        }
    }

    override fun initListener() {

    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            appViewModel.appInit()
        }
    }


    private fun tabItemText(text: String?) = TextView(requireContext()).also {
        it.text = text
        it.textSize = 18f
        it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL


    }

    override fun onClick(v: View?) {

    }

}
