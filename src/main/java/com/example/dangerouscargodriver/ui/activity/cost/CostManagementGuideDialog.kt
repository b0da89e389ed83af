/*
 * Shows a full-screen guide over a transparent window that steps through three panels. Each tap
 * hides the current panel and shows the next one. The last tap closes the dialog and stores true
 * under "CostManagementGuideDialog" in SPUtil. Opening the dialog saves prompt status 5 through
 * GuideViewModel.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogCostManagementGuideBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.GuideViewModel

class CostManagementGuideDialog :
    BaseDialogFragment<GuideViewModel, DialogCostManagementGuideBinding>(
        DialogCostManagementGuideBinding::inflate
    ) {
    override fun createObserver() {

    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The window is stretched to match the parent in both directions and given a transparent
        // background, so the panels fill the screen.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status is saved as soon as the view is built, before any panel is tapped.
        mViewModel.promptPageStatusSave(5)
        vb.llChick.setOnClickListener {
            vb.clTwo.visible()
            vb.clOne.gone()
        }
        vb.llChick2.setOnClickListener {
            vb.clThree.visible()
            vb.clTwo.gone()
        }
        vb.llChick3.setOnClickListener {
            // The SPUtil flag is written only on the third panel's tap, unlike the status saved on
            // open.
            dismiss()
            SPUtil.put("CostManagementGuideDialog", true)
        }
    }
}
