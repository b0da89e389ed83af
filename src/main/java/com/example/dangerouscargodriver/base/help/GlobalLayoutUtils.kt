package com.example.dangerouscargodriver.base.help

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Keeps the content of a full-screen page (a web page) above the soft keyboard: while the
 * keyboard covers more than a quarter of the screen the content is shortened to the visible part.
 */
class GlobalLayoutUtils(activity: Activity) {
    private val content: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val params: ViewGroup.LayoutParams = content.layoutParams
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
    }

    private fun resizeContent() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val usableHeight = visible.bottom - visible.top
        if (usableHeight == usableHeightPrevious) return
        val fullHeight = content.rootView.height
        params.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
        usableHeightPrevious = usableHeight
    }
}
