package com.example.dangerouscargodriver.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Every photo, and the add-photo slot, takes one column.
 */
internal class PhotosSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
