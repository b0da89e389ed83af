package com.example.dangerouscargodriver.base.help

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

/**
 * Ties a [DslTabLayout] to a [ViewPager2]: tapping a tab shows its page, and turning a page
 * selects its tab.
 */
class ViewPager2Delegate(
    private val viewPager: ViewPager2,
    private val dslTabLayout: DslTabLayout
) : ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout.addOnTabSelectedListener { fromIndex, toIndex, _, fromUser ->
            // Neighbouring pages slide, farther ones jump.
            if (fromUser) viewPager.setCurrentItem(toIndex, abs(toIndex - fromIndex) <= 1)
        }
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.setCurrentItem(position)
    }
}
