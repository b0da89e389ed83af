/*
 * Shows a centered, full-width popup with a title, HTML content and a single confirm button,
 * inflated from DialogTipPopupTitleOneBinding. showPopupWindow calls utils.setBackgroundAlpha with
 * 0.5 before showing and with 1.0 from the dismiss listener. That listener fires on confirm, an
 * outside touch, back, or popDismiss.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.talmedex.utils.utils
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleOneBinding

class TipPopupTitleOneWindow(
    var context: Context,
    var title: String,
    var content: String,
    var chick: () -> Unit,
    var chickText: String? = null,
    ) {
    var vb: DialogTipPopupTitleOneBinding? = null
    var mPopWindow: PopupWindow? = null

    /**
     * Each call inflates a fresh view and replaces mPopWindow, so popDismiss reaches only the most
     * recent window.
     */
    fun showPopupWindow() {
        vb = DialogTipPopupTitleOneBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(
            vb?.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopWindow?.isClippingEnabled = false
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true

        utils.setBackgroundAlpha(context, 0.5f)
        mPopWindow?.setOnDismissListener {
            utils.setBackgroundAlpha(context, 1.0f)
        }

        vb?.tvTitle?.setText(title)
        vb?.tvContent?.setText(Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY))
        // chick runs before dismiss, so the dismiss listener and its alpha reset fire only after
        // the callback returns.
        vb?.tvConfirm?.setOnClickListener {
            chick()
            mPopWindow?.dismiss()
        }
        chickText?.let {
            vb?.tvConfirm?.setText(it)
        }

        mPopWindow?.showAtLocation(vb?.root, Gravity.CENTER, 0, 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
