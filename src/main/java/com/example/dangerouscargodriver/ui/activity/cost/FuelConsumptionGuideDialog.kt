/*
 * Shows a full-screen guide in three steps over a transparent background and reports page status
 * 0x06 through the view model when it opens. Each step's button hides the current panel and shows
 * the next one. The last button closes the dialog and stores true under the
 * "FuelConsumptionGuideDialog" key in SPUtil.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogFuelConsumptionGuideBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.GuideViewModel

/**
 * 油耗管理 引导
 */
class FuelConsumptionGuideDialog:BaseDialogFragment<GuideViewModel,DialogFuelConsumptionGuideBinding>(DialogFuelConsumptionGuideBinding::inflate) {

    override fun onStart() {
        super.onStart()
        //设置窗口全屏
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The window is set up in onStart because the dialog's window exists by then. MATCH_PARENT
        // in both directions, plus the transparent background, lets the guide layout cover the
        // whole screen.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.promptPageStatusSave(0x06)
        // The panels go clOne, then clTwo, then clThree. Each click shows the next panel before
        // hiding the current one.
        vb.llChick.setOnClickListener {
            vb.clTwo.visible()
            vb.clOne.gone()
        }
        vb.llChick2.setOnClickListener {
            vb.clThree.visible()
            vb.clTwo.gone()
        }
        vb.llChick3.setOnClickListener {
            // In this dialog, only the click on the final step writes the flag.
            dismiss()
            SPUtil.put("FuelConsumptionGuideDialog",true)
        }
    }

    override fun createObserver() {

    }
}
