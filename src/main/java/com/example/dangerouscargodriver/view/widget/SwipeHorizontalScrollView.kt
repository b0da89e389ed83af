package com.example.dangerouscargodriver.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * One horizontally scrolling row of table cells. Views added to it go into its single row, and
 * its scrolling is reported through onScrollXChanged, so a HorizontalRecyclerView can keep the
 * head and every row at the same offset.
 */
class SwipeHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
        super.addView(it, -1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    var onScrollXChanged: ((SwipeHorizontalScrollView, Int) -> Unit)? = null

    override fun addView(child: View) = row.addView(child)

    override fun addView(child: View, index: Int) = row.addView(child, index)

    override fun addView(child: View, params: ViewGroup.LayoutParams) = row.addView(child, params)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) = row.addView(child, index, params)

    override fun removeAllViews() = row.removeAllViews()

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollXChanged?.invoke(this, l)
    }
}
