/*
 * Computes per-item offsets for a grid, splitting each column gap between its two neighbours so
 * that all columns get the same width.
 */
package com.example.dangerouscargodriver.base.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of [spanCount] columns (1 for a plain list): [horizontalSpacing] pixels between
 * columns, [verticalSpacing] between rows, [edgeSpacing] around the outside.
 */
class BaseSpacesItemDecorationThree(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view leaving the adapter has no position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (count - 1) / spanCount
        outRect.left = if (column == 0) edgeSpacing else column * horizontalSpacing / spanCount
        // With 3 columns and 30px spacing, column 0 gets right 20, column 1 gets left 10 and right
        // 10, and column 2 gets left 20, so each gap adds up to 30.
        outRect.right = if (column == spanCount - 1) edgeSpacing else horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (row == 0) edgeSpacing else verticalSpacing
        outRect.bottom = if (row == lastRow) edgeSpacing else 0
    }
}
