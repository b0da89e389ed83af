/*
 * The first-run agreement dialog, which back and outside taps can't close. Agreeing stores the
 * flag and hands control back to the welcome screen's view model. Disagreeing finishes the host
 * activity without storing anything.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogPrivacyBinding
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.WelcomeViewModel

/**
 * 首次启动的用户协议与隐私政策弹窗：同意后记下已同意并继续开屏流程，不同意则退出。
 */
class PrivacyDialog :
    BaseDialogFragment<BaseViewModel, DialogPrivacyBinding>(DialogPrivacyBinding::inflate) {

    /**
     * The welcome screen's view model, whose splash ad answer leads on to the main screen.
     */
    private val welcomeViewModel: WelcomeViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // With isCancelable set to false, back and outside taps are ignored, so one of the two
        // buttons must be chosen.
        isCancelable = false
        vb.tvAgree.setOnClickListener {
            // Stores false under KEY_IS_FIRST before the splash step runs.
            SPUtil.put(SPUtil.KEY_IS_FIRST, false)
            dismiss()
            // splashAd() runs after dismiss() on the activity-scoped view model, which outlives
            // this dialog.
            welcomeViewModel.splashAd()
        }
        vb.tvDisagree.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun createObserver() {
    }
}
