/*
 * Full-screen guide dialog that walks the user through six steps, one per tap on any of three
 * click areas. Each tap advances index and swaps the guide image, caption and step counter, or
 * toggles which of the clOne, clTwo and clThree containers is visible. The dialog cannot be
 * dismissed by back, outside touch or cancel; the seventh tap closes it and stores true under the
 * key "ContractGuideDialog" through SPUtil.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.WindowManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogContractGuideBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.GuideViewModel
import java.util.Objects

/**
 * 激活引导弹框
 */
class ContractGuideDialog : BaseDialogFragment<GuideViewModel, DialogContractGuideBinding>(DialogContractGuideBinding::inflate) {
    /**
     * Starts at 1 for the first screen; clickStep pre-increments, so the first tap lands on case
     * 2.
     */
    var index = 1

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Stretches the window to the full screen with a transparent background so the guide
        // overlay covers the page.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the guide.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        mViewModel.promptPageStatusSave(3)
        vb.llChick2.setOnClickListener { clickStep() }
        vb.llChick3.setOnClickListener { clickStep() }
        vb.llChickTwo.setOnClickListener { clickStep() }
    }

    /**
     * Tap sequence: 2 changes image and text in clOne, 3 and 5 switch to clTwo, 4 returns to
     * clOne, 6 shows only clThree, 7 dismisses; taps after 7 match no case and do nothing.
     */
    private fun clickStep() {
        when (++index) {
            2 -> {
                vb.ivGuide.setImageResource(R.mipmap.ic_guide_17)
                vb.tvContent10.text = "必须到达装货地，装货完成后，点击“装货完成”"
                vb.tvStep.setText("(2/6)")
            }

            3 -> {
                vb.clTwo.visible()
                vb.clOne.gone()
            }

            4 -> {
                vb.clTwo.gone()
                vb.clOne.visible()
                vb.ivGuide.setImageResource(R.mipmap.ic_guide_19)
                vb.tvContent10.text = "必须到达卸货地，卸货完成后，点击“卸货完成”"
                vb.tvStep.setText("(4/6)")
            }

            5 -> {
                vb.clTwo.visible()
                vb.clOne.gone()
                vb.clTwo.setBackgroundResource(R.mipmap.ic_guide_23)
                vb.tvStepTwo.setText("(5/6)")
            }

            6 -> {
                vb.clTwo.gone()
                vb.clOne.gone()
                vb.clThree.visible()
            }

            7 -> {
                dismiss()
                // The flag is written after dismiss, so it is set only once the last step is
                // reached.
                SPUtil.put("ContractGuideDialog", true)
            }
        }
    }
}
