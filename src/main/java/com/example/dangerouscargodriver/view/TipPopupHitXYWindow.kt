/*
 * Shows a wrap-content popup with a title at screen coordinates supplied by the caller. Each
 * showPopupWindow call builds a new popup and overwrites the fields, so popDismiss closes only the
 * most recent one.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.example.dangerouscargodriver.databinding.DialogTipPopUpHitBinding

class TipPopupHitXYWindow(var context: Context, var title: String, var x: Int, var y: Int) {
    var mPopWindow: PopupWindow?= null
    var vb: DialogTipPopUpHitBinding?=null

    /**
     * Gravity 0 is Gravity.NO_GRAVITY. x and y are passed through as given, with no anchor offset
     * added.
     */
    fun showPopupWindow() {
        vb = DialogTipPopUpHitBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(vb?.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isClippingEnabled=true
        }
        //设置外部可以点击
        mPopWindow?.isOutsideTouchable = true
        //设置获取焦点
        mPopWindow?.isFocusable = true
        // Unlike the anchored popups, no dismiss listener is set here.
        vb?.tvHit?.text = title
        //获取控件自身的高度
        //先测量宽高
        vb?.root?.measure(0,0)
        //获取宽
        val width = vb?.root?.measuredWidth
        //获取高
        val height = vb?.root?.measuredHeight

        //相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
        mPopWindow?.showAtLocation(vb?.root, 0, x, y)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
