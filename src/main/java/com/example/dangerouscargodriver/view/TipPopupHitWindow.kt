/*
 * Shows a wrap-content popup with a title just below an anchor view, starting 12 dp right of the
 * anchor's left edge. Each showPopupWindow call builds a new binding and PopupWindow and
 * overwrites the fields, so popDismiss closes only the latest one. The anchor must already be laid
 * out, or its height and screen position read as 0.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.databinding.DialogTipPopUpHitBinding

class TipPopupHitWindow(var context: Context, var title: String, var view: View) {
    var mPopWindow: PopupWindow?= null
    var vb: DialogTipPopUpHitBinding?=null

    /**
     * With Gravity.START, x is the anchor's left plus 12 dp: a left of 40 at density 2 gives 64
     * px. y is anchor top + 5 dp + anchor height.
     */
    fun showPopupWindow() {
        vb = DialogTipPopUpHitBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(vb?.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Clipping keeps the popup window inside the screen bounds.
            isClippingEnabled=true
        }
        //设置外部可以点击
        mPopWindow?.isOutsideTouchable = true
        //设置获取焦点
        mPopWindow?.isFocusable = true
        //添加pop窗口关闭事件
        mPopWindow?.setOnDismissListener {  }
        vb?.tvHit?.text = title
        //获取控件自身的高度
        val offsetY = view.measuredHeight
        //定义一个含有两个元素的数组
        val location = IntArray(2)
        //getLocationOnScreen()是获得控件距离整个屏幕的偏移，
        //getLocationInWindow()则表示控件在当前主窗口中的距离
        view.getLocationOnScreen(location)

        //相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
        mPopWindow?.showAtLocation(vb?.root, Gravity.START or Gravity.TOP, location[0]+ SizeUtils.dp2px(12f),  location[1]+ SizeUtils.dp2px(5f) + offsetY)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
