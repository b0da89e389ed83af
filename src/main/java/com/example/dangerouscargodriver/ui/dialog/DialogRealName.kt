/*
 * A two-button prompt to verify the user's real name. onStart widens the window to the full screen
 * width and makes its background transparent. Cancel only closes the dialog. Confirm opens
 * AuthenticationRealNameActivity and then closes.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleNewBinding
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity

/**
 * Asks for real-name verification before a wallet action; confirming opens the verification screen.
 */
class DialogRealName :
    BaseDialogFragment<BaseViewModel, DialogTipPopupTitleNewBinding>(DialogTipPopupTitleNewBinding::inflate) {

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        // The width comes from the display metrics. The height stays as the window attributes
        // already give it.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog!!.window!!.setLayout(displayMetrics.widthPixels, dialog!!.window!!.attributes.height)
        // A transparent background leaves only the layout's own shape visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvTitle.text = "提示"
        vb.tvContent.text = "为了您的资金安全，请先完成实名认证"
        vb.tvCancel.text = "取消"
        vb.tvConfirm.text = "去认证"
        vb.tvCancel.setOnClickListener { dismiss() }
        vb.tvConfirm.setOnClickListener {
            // The activity starts before dismiss(), while the fragment is still attached;
            // requireContext() throws once the fragment is detached.
            startActivity(Intent(requireContext(), AuthenticationRealNameActivity::class.java))
            dismiss()
        }
    }

    /**
     * The dialog has nothing to observe, since it loads no data.
     */
    override fun createObserver() {}
}
