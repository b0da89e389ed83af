/*
 * Hosts three order lists (dispatch, goods, contract) in a swipeable pager with matching tabs, a
 * search box and a filter popup. Typing only stores the search text in the view model. Pressing
 * the keyboard search key, confirming the filter or resetting it writes the current page's name
 * into eventViewModel.refreshData. The filter popup is built on its first click and then reused;
 * confirm stores the time and site range, and reset clears the search text and every filter field.
 * The selected tab's label is shown bold, the others plain.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMyOrderManagerBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.dialog.TipPopupOrderScreening
import com.example.dangerouscargodriver.viewmodel.MyOrderManagerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 新版全部订单页面
 */
class MyNewOrderManagerActivity : BaseAmazingActivity<ActivityMyOrderManagerBinding, MyOrderManagerViewModel>(
    ActivityMyOrderManagerBinding::inflate) {

    /**
     * Stays null until tv_screening is first clicked; every later click reuses this instance.
     */
    private var mTipPopupOrderScreening: TipPopupOrderScreening?=null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "全部订单"
        vb.title.ibBack.setOnClickListener { finish() }

        //搜索回调
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the view model tracks the box text, but nothing
                // reloads until the search key is pressed.
                mViewModel.etSearchData = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        //搜索键盘事件 刷新对应数据界面
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // Uses the same page-index-to-name mapping as refreshData(); an index outside 0..2
                // sets nothing.
                when (vb.viewPager.currentItem) {
                    0 -> {
                        eventViewModel.refreshData.value = "OrderManagerFragment"
                    }
                    1 -> {
                        eventViewModel.refreshData.value = "GoodsOrderManagerFragment"
                    }
                    2 -> {
                        eventViewModel.refreshData.value = "ContractOrderManagerFragment"
                    }
                }
                // Returning true marks the search action as handled; any other action id falls
                // through to false and is left to the system.
                return@setOnEditorActionListener true
            }

            false
        }

        // With only three pages, a limit of 3 keeps every page alive once created, so switching
        // tabs does not recreate them.
        vb.viewPager.offscreenPageLimit=3

        vb.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            // Position 2 and any other value give the contract list.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MyOrderManagerFragment()
                    1 -> MyGoodsOrderManagerFragment()
                    else -> MyContractOrderManagerFragment()
                }
            }
        }

        // Labels are indexed by the same positions the adapter uses.
        val list = arrayListOf("派单订单", "货源订单", "合同订单")

        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position ->

                if (position==0){
                    // The first tab is selected on attach, before the selection listener below is
                    // added, so its bold span has to be set here.
                    val text = SpannableString(list[position])
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, list[position].length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = text
                }else{
                    tab.text = list[position]
                }

        }.attach()

        // 选中的标签加粗显示
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Rebuilds the label from plain text so the bold span covers the whole label, e.g.
                // all 4 characters of "货源订单".
                val text = SpannableString(tab.text.toString())
                text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = text
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                // toString() drops the span, so the label goes back to normal weight.
                tab.text = tab.text.toString()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {

    }

    override fun initListener() {
        // Clicks on tvScreening are then dispatched to onClick by view id.
        setOnClick(vb.tvScreening)
    }

    override fun createObserver() {
        
    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.tv_screening -> {

                //筛选弹窗
                if (mTipPopupOrderScreening==null){

                    // The popup is anchored to llSearch; the first callback runs on confirm with
                    // four values, the second runs on reset.
                    mTipPopupOrderScreening= TipPopupOrderScreening(
                        this,
                        vb.llSearch,
                        {startTime,endTime,startSite,endSite ->
                            mViewModel.orderStart = startTime
                            mViewModel.orderEnd = endTime
                            mViewModel.addressStart = startSite
                            mViewModel.addressEnd = endSite

                            refreshData()
                        },{
                            // setText("") fires the TextWatcher, which stores an empty string; the
                            // next line then replaces it with null.
                            vb.etSearch.setText("")
                            mViewModel.etSearchData = null
                            mViewModel.orderStart = null
                            mViewModel.orderEnd = null
                            mViewModel.addressStart = null
                            mViewModel.addressEnd = null
                            //刷新数据
                            refreshData()
                        }
                    )
                }
                // Shown on every click, whether the popup was just created or reused.
                mTipPopupOrderScreening?.showPop()
            }
            
            else -> {}
        }
    }

    /**
     * Only the visible page's name is set, so the other pages are not asked to refresh.
     */
    fun refreshData(){
        when (vb.viewPager.currentItem) {
            0 -> {
                eventViewModel.refreshData.value = "OrderManagerFragment"
            }
            1 -> {
                eventViewModel.refreshData.value = "GoodsOrderManagerFragment"
            }
            2 -> {
                eventViewModel.refreshData.value = "ContractOrderManagerFragment"
            }
        }
    }
}
