/*
 * Keeps one horizontal offset shared by the head and every row. A scroll reported by any of them
 * is stored and pushed to all the others. syncing is set while this class scrolls a view itself,
 * so the callback that follows is ignored instead of starting another round. Rows attached later
 * are hooked up and moved to the stored offset.
 */
package com.example.dangerouscargodriver.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Table body whose rows each hold a SwipeHorizontalScrollView: once a head row is bound, the head
 * and all rows scroll sideways together, and rows coming into view take the shared offset.
 */
class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var head: SwipeHorizontalScrollView? = null
    private var offsetX = 0
    private var syncing = false

    private val follow: (SwipeHorizontalScrollView, Int) -> Unit = { source, x -> if (!syncing) scrollAllTo(source, x) }

    fun bindHeadScrollView(head: SwipeHorizontalScrollView) {
        this.head = head
        head.onScrollXChanged = follow
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                rowOf(view)?.let {
                    it.onScrollXChanged = follow
                    // Posted so the new row scrolls after it has been laid out.
                    it.post { sync(it) }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun scrollAllTo(source: SwipeHorizontalScrollView, x: Int) {
        offsetX = x
        head?.takeIf { it !== source }?.let { sync(it) }
        // Only attached children are walked here; rows off screen pick up the offset when they
        // attach again.
        for (i in 0 until childCount) rowOf(getChildAt(i))?.takeIf { it !== source }?.let { sync(it) }
    }

    private fun sync(row: SwipeHorizontalScrollView) {
        syncing = true
        row.scrollTo(offsetX, 0)
        syncing = false
    }

    private fun rowOf(view: View): SwipeHorizontalScrollView? {
        if (view is SwipeHorizontalScrollView) return view
        // This is a depth-first search, so the first SwipeHorizontalScrollView found in a row's
        // tree is the one used.
        if (view is ViewGroup) for (i in 0 until view.childCount) rowOf(view.getChildAt(i))?.let { return it }
        return null
    }
}
