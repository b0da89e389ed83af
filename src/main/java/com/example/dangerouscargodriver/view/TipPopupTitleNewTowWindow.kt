/*
 * Shows a centered confirm-or-cancel popup with a title and HTML-formatted content over a
 * half-transparent background. showPopupWindow builds a new binding and window on each call, fills
 * the texts, wires the two buttons and then shows it; popDismiss closes whichever window the last
 * call created.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.talmedex.utils.utils
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleNewTwoBinding

class TipPopupTitleNewTowWindow(var context: Context,
                                var title: String,
                                var content: String,
                                var chick:()->Unit,
                                var chickText: String? = null,
                                var cancelText: String? = null,
                                ) {
    var vb: DialogTipPopupTitleNewTwoBinding? = null
    var mPopWindow: PopupWindow? = null

    /**显示PopupWindow */
    fun showPopupWindow() {
        vb = DialogTipPopupTitleNewTwoBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(vb?.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mPopWindow?.isClippingEnabled = false

        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true

        // 设置背景半透明
        utils.setBackgroundAlpha(context, 0.5f)
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopWindow?.setOnDismissListener {
            //dismiss隐藏时触发下面的事件
            utils.setBackgroundAlpha(context, 1f)
        }

        vb?.tvTitle?.text = title
        // Content is parsed as HTML, so tags in it format the text instead of appearing;
        // FROM_HTML_MODE_LEGACY needs API level 24 or higher.
        vb?.tvContent?.text = Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY)

        // Confirm runs chick before dismissing; cancel, an outside tap or the back key only
        // dismiss, and each of these paths restores the background alpha through the listener.
        vb?.tvConfirm?.setOnClickListener {
            chick.invoke()
            mPopWindow?.dismiss()
        }
        vb?.tvCancel?.setOnClickListener {
            mPopWindow?.dismiss()
        }

        // A null button text keeps whatever the layout defines.
        chickText?.let {
            vb?.tvConfirm?.text = it
                      }

        cancelText?.let {
            vb?.tvCancel?.text = it
                       }



        mPopWindow?.showAtLocation(vb?.root, Gravity.CENTER, 0, 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
