/*
 * Keeps the parent scroll container from taking a drag while the first ViewPager2 child can still
 * page in that drag's direction. On ACTION_DOWN it blocks the parent's intercept and records the
 * start point. Each move past the touch slop decides again, and up or cancel hands control back.
 * It only steers the parent and returns the base class's own answer.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a ViewPager2 inside a scrolling page: a drag along the pager's direction stays with the
 * pager while it can still move that way, any other drag goes to the page around it.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * The pager is looked up on each event, so one added later is found. Without a pager, the
     * event passes through untouched.
     */
    private val pager: ViewPager2?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as ViewPager2?

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = pager ?: return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontal) abs(dx) > abs(dy) else abs(dy) > abs(dx)
                    val delta = if (horizontal) dx else dy
                    // The delta is negated because a drag with positive dx shows earlier content,
                    // which canScrollHorizontally checks with a negative direction.
                    val canMove = if (horizontal) pager.canScrollHorizontally(-delta.toInt())
                    else pager.canScrollVertically(-delta.toInt())
                    // This runs on every move past the slop, so the decision can flip mid-drag,
                    // for example when the pager reaches its last page.
                    parent.requestDisallowInterceptTouchEvent(along && pager.isUserInputEnabled && canMove)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
