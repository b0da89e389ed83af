/*
 * Password error dialog whose message comes from the constructor's string, with a reset action and
 * a retry that only closes it. It reuses the generic titled tip layout and relabels its two
 * buttons. Reset opens WebActivity on a settings page path that carries the current auth token,
 * the platform type, the account number and a changePwd event, then closes. onStart stretches the
 * window to screen width with a transparent background.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogTipPopupTitleNewBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity

//密码错误提示框
class PasswordErrorDialog(var string: String? = null, private var userAccountNo:String? = null) : BaseDialogFragment<BaseViewModel, DialogTipPopupTitleNewBinding>(DialogTipPopupTitleNewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost string and userAccountNo, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val window = dialog?.window!!
        window.setLayout(metrics.widthPixels, dialog?.window!!.attributes.height)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // In the shared layout the cancel button becomes the reset action and the confirm button
        // becomes retry.
        vb.tvTitle.text = "密码错误"
        vb.tvContent.text = string
        vb.tvCancel.text = "重置密码"
        vb.tvCancel.setOnClickListener {
            startActivity(
                Intent(vb.tvCancel.context, WebActivity::class.java).apply {
                    putExtra(
                        "Url",
                        "webview/#/setting?" +
                                "version=4.7.18" +
                                "&token=${AuthController.Instance().token}" +
                                "&appType=Android" +
                                "&user_account_no=${userAccountNo}" +
                                "&eventName=changePwd"
                    )
                }
            )
            // Closes the underlying Dialog directly rather than calling the fragment's dismiss().
            dialog?.dismiss()
        }
        vb.tvConfirm.text = "重试"
        vb.tvConfirm.setOnClickListener {
            dialog?.dismiss()
        }
    }


    override fun createObserver() {

    }
}
