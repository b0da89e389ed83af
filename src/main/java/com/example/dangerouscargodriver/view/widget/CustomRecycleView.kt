/*
 * A RecyclerView that implements DialogX's ScrollController, so a dialog can ask how far the list
 * has scrolled, whether it can scroll at all, and lock it. Locking only sets a flag, which
 * onTouchEvent checks before passing any touch on, so a locked list ignores the user's drags.
 */
package com.example.dangerouscargodriver.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.ScrollController

class CustomRecycleView : RecyclerView, ScrollController {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var lockScroll:Boolean = false

    override fun getScrollDistance(): Int {
        // 根据首个可见项的位置和高度计算已滚动的距离
        val layoutManager = layoutManager as LinearLayoutManager?
        val firstView = getChildAt(0) ?: return 0
        val firstPosition = layoutManager?.findFirstVisibleItemPosition()
        val heightOfView = firstView.height
        val decoratedBottom = layoutManager?.getDecoratedBottom(firstView)
        // Worked example: first visible position 2, item height 100 and decorated bottom 40 give
        // (2+1)*100-40 = 260. The result is only exact when every item shares the first visible
        // view's height.
        return (firstPosition!! + 1) * heightOfView - decoratedBottom!!
    }

    override fun isCanScroll(): Boolean {
        // This is false only when the content fits, so it can't move up or down.
        return canScrollVertically(1) || canScrollVertically(-1)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (lockScroll) {
            // Returning false leaves the gesture unhandled here, so no scrolling starts while
            // locked.
            return false
        }
        return super.onTouchEvent(e)
    }

    override fun isLockScroll(): Boolean {
        return lockScroll
    }

    /**
     * 设置锁定后将无法滚动
     */
    override fun lockScroll(lockScroll: Boolean) {
        this.lockScroll = lockScroll
    }

}
