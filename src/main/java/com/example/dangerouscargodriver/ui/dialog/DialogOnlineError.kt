/*
 * A one-button notice that online payment isn't open for the account, and the button only closes
 * it. onStart stretches the window to the full screen width and clears its background.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleOneBinding

/**
 * Tells the user that online payment is not open for the account, so the online action can't go on.
 */
class DialogOnlineError :
    BaseDialogFragment<BaseViewModel, DialogTipPopupTitleOneBinding>(DialogTipPopupTitleOneBinding::inflate) {

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        // The width comes from the display metrics when the dialog starts. The height keeps
        // whatever the window attributes already hold.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog!!.window!!.setLayout(displayMetrics.widthPixels, dialog!!.window!!.attributes.height)
        // ColorDrawable(0) is fully transparent, so only the layout's own drawn background shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvTitle.text = "提示"
        vb.tvContent.text = "暂未开通在线支付，请联系平台开通后再使用"
        vb.tvConfirm.text = "我知道了"
        vb.tvConfirm.setOnClickListener { dismiss() }
    }

    /**
     * The dialog has nothing to observe, since it loads no data.
     */
    override fun createObserver() {}
}
