/*
 * Shows a centered, full-width popup with a title, HTML-formatted content, and confirm and cancel
 * buttons, built from DialogTipPopupTitleNewBinding. showPopupWindow inflates the view and creates
 * the PopupWindow. It calls utils.setBackgroundAlpha with 0.5 and registers a dismiss listener
 * that calls it with 1.0, then wires the buttons and displays the window. Confirm runs chick and
 * then dismisses; cancel only dismisses.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.talmedex.utils.utils
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleNewBinding

class TipPopupTitleNewWindow(
    var context: Context,
    var title: String,
    var content: String,
    var chick: () -> Unit,
    var chickText: String? = null,
    var cancelText: String? = null,
    ) {
    var vb: DialogTipPopupTitleNewBinding? = null
    var mPopWindow: PopupWindow? = null

    fun showPopupWindow() {
        vb = DialogTipPopupTitleNewBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(
            vb?.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopWindow?.isClippingEnabled = false
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true

        // Any failure from the alpha call is printed and swallowed, so the popup is still shown.
        try {
            utils.setBackgroundAlpha(context, 0.5f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every dismissal path reaches this listener: confirm, cancel, an outside touch, back, and
        // popDismiss.
        mPopWindow?.setOnDismissListener {
            try {
                utils.setBackgroundAlpha(context, 1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        vb?.tvTitle?.setText(title)
        vb?.tvContent?.setText(Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY))
        vb?.tvConfirm?.setOnClickListener {
            chick()
            mPopWindow?.dismiss()
        }
        vb?.tvCancel?.setOnClickListener {
            mPopWindow?.dismiss()
        }
        // A null label leaves the button text from the layout unchanged.
        chickText?.let {
            vb?.tvConfirm?.setText(it)
        }
        cancelText?.let {
            vb?.tvCancel?.setText(it)
        }

        mPopWindow?.showAtLocation(vb?.root, Gravity.CENTER, 0, 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
