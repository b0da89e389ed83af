/*
 * Hosts three TruckSourceListFragment pages in a ViewPager linked to a TabLayout, with the
 * fragment built by newInstance(i) at index i. Tab text comes from mTitle by position. Bold
 * styling marks the selected tab: it is applied to tab 0 at setup, then switched by the selection
 * listener. The data, listener and click hooks are left empty.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTruckSourceListBinding
import com.example.dangerouscargodriver.viewmodel.TruckSourceListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 车源
 */
class TruckSourceListActivity: BaseAmazingActivity<ActivityTruckSourceListBinding, TruckSourceListViewModel>({ p1->ActivityTruckSourceListBinding.inflate(p1)}) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车源管理"
        vb.title.ibBack.setOnClickListener { finish() }
        // mTitle and fragmentList must keep the same length and order, because the mediator reads
        // mTitle[position] for each page.
        val mTitle = arrayListOf<String>("全部", "发布中", "已下架")
        val fragmentList = arrayListOf<Fragment>(
            TruckSourceListFragment().newInstance(0),
            TruckSourceListFragment().newInstance(1),
            TruckSourceListFragment().newInstance(2)
        )
        vb.vpTruck.adapter = ActivityVPAdapter(fragmentList,mTitle,this)
        // Tab 0 gets bold text at creation to match its selected state at start, since the
        // listener below is only added after attach.
        TabLayoutMediator(vb.tabTruck, vb.vpTruck) { tab, position ->
            if (position == 0) {
                val sp = SpannableString(mTitle[position])
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    mTitle[position].length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tab.text = sp
            } else {
                tab.text = mTitle[position]
            }
        }.attach()
        // Selected tab title is shown in bold, the others in normal style
        vb.tabTruck.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // A tab without text is left unchanged. The plain text is rewrapped so the bold
                // span covers its full length.
                val text = tab.text?.toString() ?: return
                val sp = SpannableString(text)
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tab.text = sp
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val text = tab.text?.toString() ?: return
                // Setting a plain String drops the bold span and returns the tab to normal style.
                tab.text = text
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

}
