/*
 * Tracks whether a fragment is resumed and turns that into two hooks: onFragmentFirstVisible,
 * which fires on the first onResume, and onFragmentVisibleChange, which fires on each resume and
 * on each pause that follows one. All the flags are reset in onDestroy, so a destroyed and
 * recreated instance reports its first visibility again. The first view it receives is kept so
 * that later view creations can pass it on instead of the new view.
 */
package com.example.dangerouscargodriver.base.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

abstract class LazyLoad2Fragment : Fragment() {
    /**
     * 是否对用户可见
     */
    private var isFragmentVisible = false

    /**
     * 是否是第一次进入
     */
    private var isFirstEnter = true
    private var rootView: View? = null
    /**
     * 实现类复用rootView，默认true
     */
    private var isReuseView = true

    override fun onResume() {
        super.onResume()
        // Because isFirstEnter is cleared right after the first call, onFragmentFirstVisible does
        // not fire again until resetVisible runs.
        if (isFirstEnter) {
            onFragmentFirstVisible()
            isFirstEnter = false
        }
        isFragmentVisible = true
        onFragmentVisibleChange(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (rootView == null) {
            // Only the first view received is stored, and every later view is ignored for
            // rootView.
            rootView = view
        }
        // While reuse is on, super receives the stored first view even when a newer one was
        // inflated. Calling reuseView(false) passes the current view instead.
        super.onViewCreated(if (isReuseView) rootView!! else view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The guard keeps the false change from firing twice, or from firing for a pause that had
        // no matching resume.
        if (isFragmentVisible) {
            isFragmentVisible = false
            onFragmentVisibleChange(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resetVisible()
    }

    private fun resetVisible() {
        // isReuseView is restored to true as well, so a reuseView(false) setting does not survive
        // onDestroy.
        isFirstEnter = true
        isFragmentVisible = false
        isReuseView = true
    }

    /**
     * fragment 第一次可见
     * 只执行一次方法
     */
    protected open fun onFragmentFirstVisible() {}

    protected open fun onFragmentVisibleChange(isVisible: Boolean) {}

    protected fun isFragmentVisible(): Boolean {
        return isFragmentVisible
    }

    /**
     * 是否使用view的复用，适用于有多个Fragment切换
     *
     * @param isReuse 是否复用
     */
    protected fun reuseView(isReuse: Boolean) {
        isReuseView = isReuse
    }

    protected fun setFragmentVisible(isFragmentVisible: Boolean) {
        this.isFragmentVisible = isFragmentVisible
    }

    companion object {
        private const val TAG = "LazyLoad2Fragment"
    }
}
