/*
 * Rebuilds one tab per title on each setTitles call and colours the tabs by index. It remembers
 * the current index so a rebuild keeps the highlight. A tap only reports the tab's index; the
 * address dialog then moves its pager, and that page change calls setCurrent.
 */
package com.example.dangerouscargodriver.view.addressselector

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.dangerouscargodriver.R

/**
 * Row of tab titles over the address selector's pages: the current tab is highlighted, a tapped
 * tab is reported through onTabClick.
 */
class AsViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onTabClick: ((Int) -> Unit)? = null

    private var current = 0

    init {
        orientation = HORIZONTAL
    }

    fun setTitles(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(dp2px(context, 12f), dp2px(context, 10f), dp2px(context, 12f), dp2px(context, 10f))
                setOnClickListener { onTabClick?.invoke(index) }
            })
        }
        // Reapplies the colours to the new views. A current index past the last tab leaves every
        // tab in the plain colour.
        setCurrent(current)
    }

    fun setCurrent(index: Int) {
        // The cast relies on setTitles having added only TextViews.
        current = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(context, if (i == index) R.color.color_FF7F2F else R.color.color_333333)
            )
        }
    }
}
