/*
 * Shows a notice that no bank card is bound and records the hosting activity's class in the
 * app-wide view model as soon as the view is set up. Each time the dialog starts, its window is
 * stretched to the full screen width, given a transparent background and set to keep the screen
 * on. "Append" opens the wallet screen and then closes the dialog. "Close" only dismisses it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogUnboundCardTipsBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity

/**
 * 未绑卡提示弹框
 */
class UnboundCardTipsDialog : BaseDialogFragment<BaseViewModel, DialogUnboundCardTipsBinding>(DialogUnboundCardTipsBinding::inflate) {
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        // The width is taken from the display metrics read just above, while the height keeps
        // whatever the window attributes already hold.
        dialog!!.window!!
            .setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //将银行卡完善成功的后的跳转目标activity记录下来
        getAppViewModel().mUnboundCardBackActivity = this.activity?.javaClass
        // If the fragment is not attached, activity is null and the message ends in the text
        // "null".
        logd("当前绑定的activity名字" + this.activity?.javaClass?.name)

        vb.tvClose.setOnClickListener {
            dismiss()
        }
        vb.tvAppend.setOnClickListener {
            // The wallet screen is started while the fragment is still attached, because
            // requireContext would throw after detaching; dismiss follows.
            startActivity(Intent(requireContext(), LianLianPayWalletActivity::class.java))
            dismiss()
        }
    }

    override fun createObserver() {
    }
}
