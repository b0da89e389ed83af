/*
 * Shows the current user's two verification states: whether a company has settled in and whether a
 * real name is recorded. onCreateView inflates the binding and reads the shared user info. For
 * each state it shows either a completed mark in blue or a red prompt; tapping the prompt
 * dismisses the dialog and opens the matching activity. onStart runs after the view exists,
 * stretches the window to the screen width and clears its background. If no user info is loaded,
 * both rows keep their layout defaults and only the close button is wired.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.databinding.ItemTipsRenzhengShimingBinding
import com.example.dangerouscargodriver.ext.invisible
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils

class RealNameDialog : DialogFragment() {

    /**
     * Set in onCreateView; being nullable, every ?. call below silently does nothing if it is
     * unset.
     */
    var vb: ItemTipsRenzhengShimingBinding? = null

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width comes from the display metrics, while height keeps whatever value the window
        // attributes already hold.
        dialog!!.window!!.setLayout(displayMetrics.widthPixels, dialog!!.window!!.attributes.height)
        // Fully transparent, so only the layout's own background shows around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = ItemTipsRenzhengShimingBinding.inflate(inflater, container, false)
        //认证显示
        val userInfo = UserInfoController.userInfo
        userInfo?.let {
            //有入驻公司
            val company = userInfo.roleInfo.company
            // Counts as settled only when a company exists and its flag equals 1; a null company
            // or any other value takes the prompt branch.
            if (company != null && company.isSettled == 1) {
                vb?.ivSettleIn?.visible()
                vb?.tvSettleIn?.setText("已完成")
                vb?.tvSettleIn?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_5576fa
                    )
                )
            } else {
                vb?.ivSettleIn?.invisible()
                vb?.tvSettleIn?.setText("去入驻")
                vb?.tvSettleIn?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_f51718
                    )
                )
                vb?.tvSettleIn?.setOnClickListener {
                    dialog?.dismiss()
                    startActivity(Intent(requireActivity(), EnterPlatformActivity::class.java))
                }
            }

            // An empty realName selects the prompt state, and only that state gets a click
            // listener, so the completed label does nothing on tap.
            if (DlcTextUtils().isEmpty(userInfo.baseInfo.realName)) {
                vb?.ivAuthentication?.invisible()
                vb?.tvAuthentication?.setText("去认证")
                vb?.tvAuthentication?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_f51718
                    )
                )
                vb?.tvAuthentication?.setOnClickListener {
                    dialog?.dismiss()
                    startActivity(Intent(requireActivity(), AuthenticationRealNameActivity::class.java))
                }
            } else {
                vb?.ivAuthentication?.visible()
                vb?.tvAuthentication?.setText("已认证")
                vb?.tvAuthentication?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_5576fa
                    )
                )
            }

        }

        // Wired whether or not user info exists, so the dialog can always be closed.
        vb?.alertDialogNegativeText?.setOnClickListener {
            dialog?.dismiss()
        }

        return vb?.root
    }
}
