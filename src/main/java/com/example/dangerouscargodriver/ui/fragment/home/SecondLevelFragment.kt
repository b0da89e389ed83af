/*
 * Builds a second-level home page whose tabs and pages come from the QuickLinkModel in the
 * arguments, and binds them to a ViewPager2 that cannot be swiped through ExamineVPNewAdapter.
 * newInstance stores the model under "data", and mQuickLinkModel reads it back lazily, so the
 * arguments must be set before initView runs. Id 3 gives a single MallFragment with the tab row
 * hidden. Id 2 shows a message icon whose badge is refreshed on page changes and whenever the
 * fragment becomes visible. Any other id gets one page per childBar entry.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ExamineVPNewAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.bean.QuickLinkModel
import com.example.dangerouscargodriver.databinding.FragmentSecondLevelBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.recruitment.RecruitmentListFragment
import com.example.dangerouscargodriver.ui.fragment.EmptyFragment
import com.example.dangerouscargodriver.viewmodel.SecondLevelViewModel
import com.therouter.TheRouter

import java.io.Serializable

class SecondLevelFragment : BaseAmazingFragment<FragmentSecondLevelBinding, SecondLevelViewModel>(inflater = {_layoutInflater,_container,_attachToRoot ->
    FragmentSecondLevelBinding.inflate(_layoutInflater,_container,_attachToRoot)
}) {

    // Created in initView from fmList and tabList, so both lists must be filled first.
    var mExamineVPNewAdapter: ExamineVPNewAdapter? = null

    // Can be called on any instance and returns a new fragment carrying the model under "data",
    // the key that mQuickLinkModel reads; a null model makes that property null.
    fun newInstance(
        data: QuickLinkModel?,
    ): SecondLevelFragment {
        val bundle = Bundle()
        bundle.putSerializable("data", data as Serializable?)
        val fragment = SecondLevelFragment()
        fragment.arguments = bundle
        return fragment
    }

    // Read on first access and then cached. On API 33 and above the typed getSerializable overload
    // is used; below that a safe cast turns a value of another type into null.
    val mQuickLinkModel: QuickLinkModel? by lazy {
        val bundle = arguments
        bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", QuickLinkModel::class.java)
            } else {
                it.getSerializable("data") as? QuickLinkModel
            }
        }
    }

    // Parallel to the local tabList: entry i of each list describes page i, which is why every
    // branch below adds to both.
    val fmList: ArrayList<BaseAmazingFragment<*, *>> = ArrayList()

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        ViewPager2Delegate(vb.vpMain, vb.tabDsl)

        // Cleared so that a repeated initView does not append pages left over from an earlier
        // view.
        fmList.clear()
        val tabList = ArrayList<String>()

        // The tab row stays visible for every id except 3, including when the model is null.
        vb.llTab.visibleOrGone(mQuickLinkModel?.id != 3)

        // Id 3 gets one page with an empty label, which keeps the two lists the same length.
        if(mQuickLinkModel?.id ==3){
            fmList.add(MallFragment())
            tabList.add("")
        }else{
            // A null childBar adds no pages, and a null name becomes an empty label.
            mQuickLinkModel?.childBar?.forEach {//二级tab
                tabList.add(it.name ?: "")
                //按 android_id 选择对应的页面
                val f = when (it.android_id) {
                    "a" -> {
                        SgListHomeFragment().newInstance(1)
                    }
                    "b" -> {
                        SgListHomeFragment().newInstance(2)
                    }
                    "c" -> {
                        InteractionFragment()
                    }
                    "d" -> {
                        RecruitmentListFragment().newInstance(1)
                    }
                    "e" -> {
                        RecruitmentListFragment().newInstance(2)
                    }
                    "f" -> {
                        VehicleSaleFragment()
                    }
                    "g" -> {
                        MallFragment()
                    }
                    "h" -> {
                        MallOrderFragment()
                    }
                    "i" -> {
                        DeliveryAddressFragment()
                    }
                    "j" -> {
                        CompanyListFragment().newInstance(0)
                    }
                    "k" -> {
                        CompanyListFragment().newInstance(1)
                    }
                    "l" -> {
                        CompanyListFragment().newInstance(2)
                    }
                    "m" -> {
                        CompanyListFragment().newInstance(3)
                    }
                    else -> {
                        // An unmatched android_id still gets a page, so the tab count always
                        // equals the childBar size.
                        EmptyFragment()
                    }
                }
                fmList.add(f)
            }
        }

        // Only id 2 registers this callback, and it runs for each newly selected position.
        if (mQuickLinkModel?.id == 2) {
            //切换页面时请求互动消息数
            vb.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mViewModel.newsInteractionLog()
                }
            })
        }
        vb.clMessage.visibleOrGone(mQuickLinkModel?.id == 2)


        // Each label becomes a tabItemText view and is added to tabDsl in the same order as
        // fmList.
        tabList.forEach {
            vb.tabDsl.addView(tabItemText(it))
        }

        mExamineVPNewAdapter = ExamineVPNewAdapter(fmList, tabList, this)
        vb.vpMain.adapter = mExamineVPNewAdapter
        //Tab不允许手指滑动
        vb.vpMain.isUserInputEnabled = false
        //配置tablayout
        vb.tabDsl.configTabLayoutConfig {
        }
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        // Requests the count each time the page becomes visible, in addition to the page-change
        // requests made in initView.
        if (isVisible) {
            if (mQuickLinkModel?.id == 2) {
                mViewModel.newsInteractionLog()
            }
        }
    }

    override fun createObserver() {
        mViewModel.newsInteractionLogLiveData.observe(viewLifecycleOwner) {
            // A count of 5 shows "5"; a count of zero or below hides the badge.
            if (it.count > 0) {
                vb.tvNum.visible()
                vb.tvNum.text = it.count.toString()
            } else {
                vb.tvNum.gone()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.ivMessage)
    }

    // Only the message icon is handled; it opens the post message list route with this fragment as
    // the navigation source.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_message -> {
                TheRouter.build("norlaren/activity/PostMessageList")
                    .navigation(this)
            }
        }
    }

    // Builds one tab label with 16sp text at the top centre over the selector_bubble background.
    private fun tabItemText(str: String): TextView {
        val textView = TextView(requireContext())
        textView.text = str
        textView.textSize = 16F
        textView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        textView.setBackgroundResource(R.drawable.selector_bubble)
        return textView
    }

}
