/*
 * Collects a new phone number and a verification code in a full-width dialog that cannot be
 * cancelled, and sends both to PhoneNoViewModel. Input goes out through two view-model calls, and
 * results come back through two LiveData observers. The code-sent result starts a countdown on the
 * code button. Any change-phone result ends the session and restarts the app at the login screen.
 * The binding in vb is the only view state, and both the click handlers and the observers read it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.databinding.LayoutModifyTelephoneAlertDialogBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.viewmodel.PhoneNoViewModel
import java.util.Objects

class PhoneNoDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, and every access uses safe calls.
     */
    var vb: LayoutModifyTelephoneAlertDialogBinding? = null

    /**
     * Scoped to this fragment, so both observers below watch the same instance that the click
     * handlers call.
     */
    val mViewModel: PhoneNoViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        // The window exists only after the dialog is created, so sizing happens here rather than
        // in onCreateView.
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width becomes the full screen width in pixels, and the height the window already had is
        // kept.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        // Removes the default window background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the next two steps, the dialog can close only through its own buttons or a
        // completed phone change.
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        //屏蔽返回按钮
        dialog!!.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            // Keys other than back are not consumed and keep their default handling.
            false
        }
        vb = LayoutModifyTelephoneAlertDialogBinding.inflate(inflater, container, false)

        vb?.btnGetVcode?.setOnClickListener {
            // During the countdown the label holds the seconds text, so taps are ignored until the
            // finish callback restores this exact label.
            if (vb?.btnGetVcode?.text == "获取验证码") {
                // Exactly 11 characters are required, so a 10- or 12-character entry shows the
                // toast and no code is requested.
                if (DlcTextUtils().isEmpty(vb?.edPhoneNo?.text) || vb?.edPhoneNo?.text.toString().length != 11) {
                    ToastUtils.showLongToast(
                        requireContext(),
                        "请输入正确的手机号码"
                    )
                    return@setOnClickListener
                }
                // The outcome arrives through the changePhoneCode observer below.
                mViewModel.getChangePhoneCode(vb?.edPhoneNo?.text.toString())
            }
        }
        vb?.alertDialogNegativeText?.setOnClickListener {
            dialog?.dismiss()
        }
        vb?.alertDialogPositiveText?.setOnClickListener {
            // The checks run in a fixed order (empty number, wrong length, empty code), and each
            // one shows its own toast and stops.
            if (DlcTextUtils().isEmpty(vb?.edPhoneNo?.text)) {
                ToastUtils.showLongToast(
                    requireContext(),
                    "手机号码不能为空"
                )
                return@setOnClickListener
            }
            if (vb?.edPhoneNo?.text.toString().length != 11) {
                ToastUtils.showLongToast(
                    requireContext(),
                    "手机号码输入错误"
                )
                return@setOnClickListener
            }
            if (DlcTextUtils().isEmpty(vb?.edVerifyNo?.text)) {
                ToastUtils.showLongToast(
                    requireContext(),
                    "请输入验证码"
                )
                return@setOnClickListener
            }
            mViewModel.changePhone(
                vb?.edPhoneNo?.text.toString(),
                vb?.edVerifyNo?.text.toString().toIntOrNull()
            )
        }
        mViewModel.changePhoneCode.observe(viewLifecycleOwner, {
            // Only a true value starts the countdown, and false leaves the button as it is.
            if (it) {
                // Each tick writes the remaining seconds into the button and greys it. The finish
                // callback restores the label and colour. The run is bound to the fragment's
                // lifecycleScope.
                KtxFlowUtils.countDownCoroutines(
                    60,
                    { second: Int ->
                        vb?.btnGetVcode?.text = "$second(s)后重新获取"
                        vb?.btnGetVcode?.setTextColor(resources.getColor(R.color.colorGrey999))
                    },
                    {
                        vb?.btnGetVcode?.text = "获取验证码"
                        vb?.btnGetVcode?.setTextColor(resources.getColor(R.color.action_send_sms_code))
                    },
                    lifecycleScope
                )
            }
        })
        // Reacts to any emitted value without reading it.
        mViewModel.changePhoneState.observe(viewLifecycleOwner, {
            dialog?.dismiss()
            // Logs out before clearing the stored user info, and both finish before the login
            // screen is launched.
            AuthController.Instance().logout()
            UserInfoController.clearUserInfo()
            val intent = Intent(requireActivity(), LogInActivity::class.java)
            // Clearing the task removes the existing activities, so back cannot return to screens
            // from the old session.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })

        return vb?.root
    }
}
