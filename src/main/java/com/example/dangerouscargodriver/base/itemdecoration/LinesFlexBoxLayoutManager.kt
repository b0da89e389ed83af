/*
 * A Flexbox layout manager that never scrolls and keeps only the first maxLines lines of items.
 * Any items on lines beyond that limit are dropped from layout.
 */
package com.example.dangerouscargodriver.base.itemdecoration

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LinesFlexBoxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    var maxLines = 1

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLinesInternal = super.getFlexLinesInternal()
        val from = maxLines
        val to = flexLinesInternal.size
        if (from in 1..(to - 1)) {
            flexLinesInternal.subList(from, to).clear()
        }
        return flexLinesInternal
    }
}
