/*
 * Shows a two-page screen in which a TabLayout is linked to a ViewPager2 holding two
 * RecommendedFragment pages, built with arguments 1 and 2. The title list and the fragment list
 * share an order, so the title at each position labels the page at that position. The selected
 * tab's text is bolded with a span, and text that loses selection goes back to plain. After setup,
 * the intent's "index" extra picks the page to open on. The back button finishes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.recommended

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityRecommendedBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.viewmodel.RecommendedViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 描述 : 我的附近
 */
class RecommendedActivity:BaseAmazingActivity<ActivityRecommendedBinding,RecommendedViewModel>(ActivityRecommendedBinding::inflate) {

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的附近"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Keep this list in the same order as fragmentArray, because titleArray[position] labels
        // the page at that position.
        val titleArray = arrayListOf<String>("附近货源","附近车源")
        val fragmentArray = arrayListOf<Fragment>(
            RecommendedFragment().newInstance(1),
            RecommendedFragment().newInstance(2),

        )
        //绑定 adapter
        vb.vpRecommended.adapter = RecommendedViewPagerAdapter(fragmentArray, titleArray, this)
        // 将 TabLayout 与 ViewPager2 进行绑定，实现关联
        TabLayoutMediator(vb.tabRecommended, vb.vpRecommended) { tab, position ->
            //第一个 tab 默认选中，用 SpannableString 使其文字加粗
            if (position == 0){
                // The listener is registered after attach(), so tab 0 is bolded here instead. The
                // span runs over the whole title, for example 0 to 4 for a four-character title.
                val sp = SpannableString(titleArray[position])
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, titleArray[position].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = sp
            }else{
                tab.text = titleArray[position]
            }

        }.attach()
        //监听选择Tab的方法
        vb.tabRecommended.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val text = tab.text ?: return
                // Rebuilding from toString() drops any earlier spans before the bold span is
                // applied over the full text length.
                val sp = SpannableString(text.toString())
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = sp
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // toString() removes the bold span and leaves plain text; null text stays null.
                tab.text = tab.text?.toString()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // post() runs the page change only after this setup has finished. A missing "index" extra
        // gives 0, which is the first page.
        vb.vpRecommended.post {
            "跳转到对应页面 index ${intent.getIntExtra("index", 0)} ++++++++++++++++++++++++++++".logd()
            vb.vpRecommended.currentItem = intent.getIntExtra("index", 0)
        }
    }
}
