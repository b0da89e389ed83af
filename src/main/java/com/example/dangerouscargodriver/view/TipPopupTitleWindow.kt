/*
 * Shows a centered, full-width popup with a title, HTML content, and confirm and cancel buttons,
 * inflated from ItemTipTitleBinding. showPopupWindow calls utils.setBackgroundAlpha with 0.5
 * before showing and with 1.0 from the dismiss listener. Confirm runs chick and then dismisses;
 * cancel only dismisses.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.talmedex.utils.utils
import com.example.dangerouscargodriver.databinding.ItemTipTitleBinding

class TipPopupTitleWindow(
    var context: Context,
    var title: String,
    var content: String,
    var chick: () -> Unit,
    var chickText: String? = null,
    var leftC: Boolean = false
    ) {
    var vb: ItemTipTitleBinding? = null
    var mPopWindow: PopupWindow? = null

    fun showPopupWindow() {
        vb = ItemTipTitleBinding.inflate(LayoutInflater.from(context))
        mPopWindow = PopupWindow(
            vb?.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopWindow?.isClippingEnabled = false
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true

        // This call is not wrapped in try, so an exception here leaves showPopupWindow before the
        // dismiss listener is set and before the window is shown.
        utils.setBackgroundAlpha(context, 0.5f)
        mPopWindow?.setOnDismissListener {
            utils.setBackgroundAlpha(context, 1.0f)
        }

        vb?.tvTitle?.setText(title)
        vb?.tvContent?.setGravity(if (leftC) Gravity.START else Gravity.CENTER)
        vb?.tvContent?.setText(Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY))
        vb?.tvConfirm?.setOnClickListener {
            chick()
            mPopWindow?.dismiss()
        }
        vb?.tvCancel?.setOnClickListener {
            mPopWindow?.dismiss()
        }
        // When chickText is null, the confirm button keeps the text from the layout; there is no
        // parameter for changing the cancel label.
        chickText?.let {
            vb?.tvConfirm?.setText(it)
        }

        mPopWindow?.showAtLocation(vb?.root, Gravity.CENTER, 0, 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
