/*
 * Hosts the publish or edit cargo screen as two pages in a ViewPager2 driven by a tab layout. The
 * presence of sg_id decides the title and whether the tab is shown. Without the tab, only the
 * first page is reachable, because swiping is disabled. The activity finishes when a shared event
 * carries its name, and it hides the soft keyboard when a touch-down lands outside the focused
 * EditText.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.ActivityPublishResourceStepOneNewBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedViewPagerAdapter
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.PublishResourceStepOneNewViewModel

class PublishResourceStepOneNewActivity :
    BaseAmazingActivity<ActivityPublishResourceStepOneNewBinding, PublishResourceStepOneNewViewModel>(
        ActivityPublishResourceStepOneNewBinding::inflate
    ) {
    /**
     * Read lazily from the intent; an empty value means a new publish, any other value means
     * editing.
     */
    val sgId: String? by lazy { intent.getStringExtra("sg_id") }
    override fun initView(savedInstanceState: Bundle?) {
        //实列化标题栏
        vb.title.headTitle.text = if (sgId.dlcIsEmpty()) "发布货源" else "编辑货源"
        vb.title.ibBack.setOnClickListener { finish() }

        // When editing, the tab is gone, and with swiping off the pager stays on the form page.
        vb.tabDsl.visibleOrGone(sgId.dlcIsEmpty())

        // Page order matters: index 0 is the form and index 1 is the consignment list, which
        // onPageSelected relies on for its backgrounds.
        fmList.add(PublishResourceStepOneNewFragment().newInstance(sgId))
        fmList.add(IntelligenceConsignmentFragment())
        mAdapter = RecommendedViewPagerAdapter(
            fmList,
            null,
            this
        )
        vb.vpResource.adapter = mAdapter
        // Pages change only through the tab, which ViewPager2Delegate links to the pager.
        vb.vpResource.isUserInputEnabled = false
        ViewPager2Delegate(vb.vpResource, vb.tabDsl)
        vb.tabDsl.configTabLayoutConfig {
            setOnSelectIndexChange { _, _, _, _ ->
            }
        }
        // The tab background image is swapped to match the selected page.
        vb.vpResource.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    vb.tabDsl.setBackgroundResource(R.mipmap.ic_publish_1)
                } else {
                    vb.tabDsl.setBackgroundResource(R.mipmap.ic_publish_2)
                }
            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun createObserver() {
        // Finishes when the shared namedCloseActivity event emits exactly this activity's class
        // name.
        eventViewModel.namedCloseActivity.observe(this){
            if (it == "PublishResourceStepOneNewActivity") this.finish()
        }
        eventViewModel.namedCloseActivity.observe(this) {
            if (it == "PublishResourceStepOneNewActivity") {
                this.finish()
            }
        }
    }

    /**
     * Both fields are filled in initView before the pager gets its adapter.
     */
    var mAdapter: RecommendedViewPagerAdapter? = null
    val fmList = ArrayList<Fragment>()


    override fun onClick(v: View) {
    }

    /**
     * 隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch-down the keyboard is hidden if needed, and the event still goes through normal
        // dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                val imm =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions try the window first and fall back to onTouchEvent if no view consumes
        // them.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is strictly outside its
     * bounds. For an EditText at left 100 and width 200, x=150 keeps the keyboard open, while
     * x=300 or exactly 100 hides it. A focused view that is not an EditText, or no focused view,
     * returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 保留点击EditText的事件
                false
            } else {
                true
            }
        }
        return false
    }
}
