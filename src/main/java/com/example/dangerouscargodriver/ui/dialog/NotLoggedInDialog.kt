/*
 * A two-button prompt for users who are not signed in. onStart widens the window to the full
 * screen width and makes its background transparent. Cancel only closes the dialog. Confirm opens
 * LogInActivity and then closes.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleNewBinding
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity

/**
 * Shown when a signed-in-only action is tapped without a session; confirming opens sign-in.
 */
class NotLoggedInDialog :
    BaseDialogFragment<BaseViewModel, DialogTipPopupTitleNewBinding>(DialogTipPopupTitleNewBinding::inflate) {

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        // The width comes from the display metrics when the dialog starts. The height keeps the
        // value the window attributes already hold.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog!!.window!!.setLayout(displayMetrics.widthPixels, dialog!!.window!!.attributes.height)
        // A fully transparent background leaves the layout's own shape as the visible edge.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvTitle.text = "提示"
        vb.tvContent.text = "您还未登录，登录后才能使用此功能"
        vb.tvCancel.text = "取消"
        vb.tvConfirm.text = "去登录"
        vb.tvCancel.setOnClickListener { dismiss() }
        vb.tvConfirm.setOnClickListener {
            // The activity starts before dismiss(), so requireContext() is called while the
            // fragment is still attached.
            startActivity(Intent(requireContext(), LogInActivity::class.java))
            dismiss()
        }
    }

    /**
     * The dialog has nothing to observe, since it loads no data.
     */
    override fun createObserver() {}
}
