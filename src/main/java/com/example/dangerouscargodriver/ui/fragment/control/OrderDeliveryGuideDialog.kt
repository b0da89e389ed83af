/*
 * Shows a five-step delivery guide in a dialog that back presses and outside touches cannot
 * cancel. Each tap on llChick2 uses index to set the guide image, caption and step counter, then
 * increments index; the fourth tap swaps clTwo for clThree. A tap on llChick3 dismisses the dialog
 * and stores true through SPUtil under the class name.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.ViewGroup
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogOrderDeliveryGuideBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.GuideViewModel

class OrderDeliveryGuideDialog: BaseDialogFragment<GuideViewModel, DialogOrderDeliveryGuideBinding>(DialogOrderDeliveryGuideBinding::inflate) {


    /**
     * Step currently shown; the click handler matches on it before incrementing it, so value 1
     * means the next tap shows (2/5).
     */
    var index=1

    /**
     * Stretches the dialog window to match the parent in both directions and clears the default
     * background, so only the layout's own content shows.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        //获取屏幕宽、高用
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        //设置全屏
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so with setCancelable(false) the back key
        // does not close the guide.
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Passes 2 to the view model at setup; the outsource guide passes 4.
        mViewModel.promptPageStatusSave(2)

        vb.llChick2.setOnClickListener {
            // Example: the third tap sees 3, shows (4/5) and leaves index at 4; the fourth tap
            // switches panels, and later taps match no branch.
            when(index){
                1->{
                    vb.ivGuide.setImageResource(R.mipmap.ic_guide_12)
                    vb.tvContent10.text="必须到达装货地，装货完成后，点击“装货完成”"
                    vb.tvStep.text="(2/5)"
                }
                2->{
                    vb.ivGuide.setImageResource(R.mipmap.ic_guide_13)
                    vb.tvContent10.text="必须到达卸货地，卸货完成后，点击“卸货完成”"
                    vb.tvStep.text="(3/5)"
                }
                3->{
                    vb.ivGuide.setImageResource(R.mipmap.ic_guide_14)
                    vb.tvContent10.text="最后“上传回单”就能完成订单啦～"
                    vb.tvStep.text="(4/5)"
                }
                4->{
                    vb.clTwo.gone()
                    vb.clThree.visible()
                }
            }
            index++
        }

            vb.llChick3.setOnClickListener {
                dismiss()
                SPUtil.put("OrderDeliveryGuideDialog",true)
            }
    }

    override fun createObserver() {

    }

}
