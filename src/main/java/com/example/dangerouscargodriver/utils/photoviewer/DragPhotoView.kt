/*
 * Lets a viewer photo be dragged up or down to close the viewer. onTouchEvent records the down
 * point and turns a mostly vertical move past the touch slop into a drag that shifts and shrinks
 * the view. On release it either calls onExit or animates back. While dragging it asks the parent
 * not to intercept, and gives that back on up or cancel.
 */
package com.example.dangerouscargodriver.utils.photoviewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * A photo of the viewer that follows the finger up and down. Let go after a drag of more than a
 * quarter of its height, it calls onExit; a shorter drag springs back. A tap calls onTap.
 * Sideways moves are left to the pager.
 */
class DragPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var onExit: (() -> Unit)? = null
    var onTap: (() -> Unit)? = null

    /**
     * Pixels a finger may wander before a touch counts as a move; the same value decides both
     * moved and the start of a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * Stays true until the next down, so a sideways swipe that never became a drag still blocks
     * onTap.
     */
    private var moved = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) moved = true
                // Needs one pointer and a mostly vertical move: with a slop of 24, dy 30 and dx 10
                // starts a drag, while dy 30 and dx 40 does not and leaves the gesture to the
                // pager.
                if (!dragging && event.pointerCount == 1 && abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    translationY = dy
                    // Shrinks with distance down to half size: on a 1000 px view dy 250 gives
                    // 0.75, and dy 600 gives 0.5; coerceAtLeast(1) keeps a zero height from being
                    // a divisor.
                    val scale = 1f - (abs(dy) / height.coerceAtLeast(1)).coerceAtMost(0.5f)
                    scaleX = scale
                    scaleY = scale
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Decided before dragging is reset; on a 1000 px view the release must be more
                // than 250 px from the start.
                val exit = dragging && abs(translationY) > height / 4f
                if (dragging) parent?.requestDisallowInterceptTouchEvent(false)
                dragging = false
                if (exit) {
                    onExit?.invoke()
                } else {
                    animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200).start()
                    if (event.actionMasked == MotionEvent.ACTION_UP && !moved) {
                        performClick()
                        onTap?.invoke()
                    }
                }
            }
        }
        // Claiming the gesture from the down keeps the move and up events coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
