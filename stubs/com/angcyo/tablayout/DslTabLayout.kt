// Stand-in for the com.angcyo.tablayout library (not served here): written from this app's calls.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A row of tabs: each child view is one tab. Tapping a tab selects it (the selected child has
 * isSelected set); the listeners added with [addOnTabSelectedListener] and the config's
 * onSelectIndexChange hear of each change, e.g. to move a pager along.
 */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /** Index of the selected tab, -1 before any is selected. */
    var currentItemIndex: Int = -1
        private set

    private val tabLayoutConfig = DslTabLayoutConfig()
    private val selectListeners = mutableListOf<(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit>()

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** For code that keeps something (a pager) in step with the tabs. */
    fun addOnTabSelectedListener(listener: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        selectListeners.add(listener)
    }

    /** Selects tab [index]; [notify] false changes the selection without telling the listeners. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) {
            val reselect = from == index
            selectListeners.toList().forEach { it(from, index, reselect, fromUser) }
            tabLayoutConfig.onSelectIndexChange?.invoke(from, listOf(index), reselect, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false)
        else child.isSelected = indexOfChild(child) == currentItemIndex
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
    }

    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
        if (lp is MarginLayoutParams) LayoutParams(lp) else LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    open class LayoutParams : LinearLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(source ?: ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
    }
}

/** The tab layout's settings the app sets. */
class DslTabLayoutConfig {
    internal var onSelectIndexChange: ((fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelectIndexChange = action
    }
}
