package com.example.dangerouscargodriver.ui.activity.company.item

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Every class in the operating-class dialog takes one span of the four.
 */
internal class DialogSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
