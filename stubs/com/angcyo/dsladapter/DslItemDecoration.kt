// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves each [DslAdapterItem]'s gaps around its row (insert plus offset on every side) and paints
 * the insert part with the item's itemDecorationColor. The last row's gaps are not painted while
 * its noDrawLastItemDecoration is set.
 */
open class DslItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = Rect()

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView ?: return
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    private fun itemOf(view: View, parent: RecyclerView): DslAdapterItem? {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        return (parent.adapter as? DslAdapter)?.getItemData(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val item = itemOf(view, parent) ?: return outRect.set(0, 0, 0, 0)
        outRect.set(
            item.itemLeftInsert + item.itemLeftOffset,
            item.itemTopInsert + item.itemTopOffset,
            item.itemRightInsert + item.itemRightOffset,
            item.itemBottomInsert + item.itemBottomOffset
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? DslAdapter ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val item = itemOf(child, parent) ?: continue
            if (item.itemDecorationColor == Color.TRANSPARENT) continue
            if (item.noDrawLastItemDecoration && position == adapter.itemCount - 1) continue
            paint.color = item.itemDecorationColor
            val l = child.left
            val t = child.top
            val r = child.right
            val b = child.bottom
            fill(canvas, l - item.itemLeftInsert, t - item.itemTopInsert, r + item.itemRightInsert, t)
            fill(canvas, l - item.itemLeftInsert, b, r + item.itemRightInsert, b + item.itemBottomInsert)
            fill(canvas, l - item.itemLeftInsert, t, l, b)
            fill(canvas, r, t, r + item.itemRightInsert, b)
        }
    }

    private fun fill(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        if (right <= left || bottom <= top) return
        rect.set(left, top, right, bottom)
        canvas.drawRect(rect, paint)
    }
}
