/*
 * A RecyclerView that stops intercepting any touch event that lands on the item at adapter
 * position 1, so that item's own views handle it. onInterceptTouchEvent turns the event's
 * coordinates into a position with pointToPosition. That lookup needs a LinearLayoutManager and
 * reuses one Rect across calls.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.ext.logd

class ViewPagerRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Hit-test rectangle, created on the first lookup and reused for every later event.
     */
    private var mTouchFrame: Rect? = null
    private val INVALID_POSITION = -1

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if(e!=null){
            val touchItemY: Int = e.y.toInt()
            val touchItemX: Int = e.x.toInt()
            val position=pointToPosition(touchItemX, touchItemY)
            logd("$position 点击的item++++++++++++++++++++++")
            // Touches on the item at position 1 are left to the child
            if(position==1)
                return false
        }

        return super.onInterceptTouchEvent(e);
    }

    // Adapter position of the visible child under (x, y), or INVALID_POSITION
    private fun pointToPosition(x:Int, y:Int):Int{
        // Any other layout manager type makes this cast throw; a null manager yields no position.
        val layoutManager = layoutManager as LinearLayoutManager?
        val firstPosition = layoutManager?.findFirstVisibleItemPosition()

        var frame = mTouchFrame
        if(frame==null){
            frame= Rect()
            mTouchFrame=frame
        }
        // Scanning from the last child picks the topmost-drawn child where children overlap.
        for (i in childCount-1 downTo 0){
            val child = getChildAt(i)
            if(child.visibility==View.VISIBLE){
                child.getHitRect(frame)
                if(frame!=null && frame.contains(x,y))
                    if(firstPosition!=null){
                        // Child index is an offset from the first visible item: first visible 4
                        // and child i=2 give position 6.
                        return firstPosition+i
                    }
            }
        }
        return INVALID_POSITION
    }


}
