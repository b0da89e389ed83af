/*
 * Shows a modal confirm dialog with a title, content text, a cancel button and a confirm button.
 * Confirm runs the tvConfirmClick callback and then dismisses. Back presses and outside touches
 * cannot close it. onStart widens the window to the screen width on each start.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.os.Bundle
import android.view.KeyEvent
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogConfirmNewBinding
import java.util.Objects

class ConfirmNewDialog(
    val title: String = "",
    val content: String = "",
    private val tvConfirmClick: () -> Unit = {}
) : BaseDialogFragment<BaseViewModel, DialogConfirmNewBinding>(DialogConfirmNewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost tvConfirmClick, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // 强制设置对话框宽度和高度
        val displayMetrics = DisplayMetrics()
        // Reads the full display width from the activity's window manager. The height is left at
        // the window's current layout height.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        dialog!!.window!!.setLayout(width, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0)) // 确保背景透明
    }

    override fun initView(savedInstanceState: Bundle?) {
        // requireNonNull throws if no dialog exists yet, so this relies on initView running after
        // the dialog has been created.
        Objects.requireNonNull(dialog).apply {
            this?.setCancelable(false)
        }
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key so it cannot close the dialog. Every other key
        // returns false and is handled normally.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        vb.tvTitle.text = title
        vb.tvContent.text = content

        vb.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        vb.tvConfirm.setOnClickListener {
            // The callback runs before the dismiss, so it still sees the dialog attached.
            tvConfirmClick()
            dialog?.dismiss()
        }
    }

    // The dialog has no LiveData to watch.
    override fun createObserver() {}
}
