/*
 * Warns that the error count has passed its limit and offers a web page where the password can be
 * changed. The account number comes through the constructor, not through the arguments. tvCancel
 * opens WebActivity with a "Url" extra that carries the current token, the "Android" app type, the
 * account number and eventName changePwd, then closes. tvConfirm only closes. createObserver is
 * empty because the dialog observes nothing.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogErrorOverLimitBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity

/**
 * 错误次数超限弹出框
 */
class ErrorOverLimitDialog(private var userAccountNo: String? = null) :
    BaseDialogFragment<BaseViewModel, DialogErrorOverLimitBinding>(
        DialogErrorOverLimitBinding::inflate
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost userAccountNo, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        //基本配置
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Full screen width; height keeps what the window attributes already hold.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvCancel.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            // The token is read when the button is clicked, so the page gets the token current at
            // that moment.
            intent.putExtra(
                "Url",
                "webview/#/setting?version=4.7.18&token=${AuthController.Instance().getToken()}&appType=Android&user_account_no=${userAccountNo}&eventName=changePwd"
            )
            startActivity(intent)
            // Closes after launching, so the dialog is gone when the user returns from the web
            // page.
            dialog?.dismiss()
        }

        vb.tvConfirm.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
