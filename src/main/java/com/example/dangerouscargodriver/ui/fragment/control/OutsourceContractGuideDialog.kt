/*
 * Runs a seven-step outsource-contract guide in a dialog that back presses and outside touches
 * cannot cancel. Taps on llChick2, llChick3 or llChickTwo all call clickStep, which increments
 * index first and then shows the content for the new value. Steps 2 to 4 and 6 change the image
 * and caption in clOne, step 5 shows clTwo with its own background and text, and step 7 shows only
 * clThree. The call after that dismisses the dialog and stores true through SPUtil under the class
 * name.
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
import com.example.dangerouscargodriver.databinding.DialogOutsourceContractGuideBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.GuideViewModel

class OutsourceContractGuideDialog: BaseDialogFragment<GuideViewModel, DialogOutsourceContractGuideBinding>(DialogOutsourceContractGuideBinding::inflate) {

    /**
     * Step on screen; clickStep increments before matching, so the first tap makes it 2.
     */
    var index=1

    /**
     * Fills the screen and clears the default dialog background, as in the delivery guide.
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
        // Consuming the back key keeps the guide open until step 8.
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        // Passes 4 to the view model at setup; the delivery guide passes 2.
        mViewModel.promptPageStatusSave(4)

        // All three targets advance the same counter by one, so each tap on any of them moves
        // exactly one step.
        vb.llChick2.setOnClickListener {
            clickStep()
        }

        vb.llChick3.setOnClickListener {
            clickStep()
        }

        vb.llChickTwo.setOnClickListener {
            clickStep()
        }


    }

    /**
     * Example: index 4 becomes 5, so clOne hides and clTwo shows the (5/7) background and caption;
     * the next call makes 6, hides clTwo and restores clOne with step 6.
     */
    private fun clickStep(){
        index++
        when(index){
            2->{
                vb.ivGuide.setImageResource(R.mipmap.ic_guide_17)
                vb.tvContent10.text="必须到达装货地，装货完成后，点击“装货完成”"
                vb.tvStep.text="(2/7)"
            }
            3->{
                vb.ivGuide.setImageResource(R.mipmap.ic_guide_19)
                vb.tvContent10.text="必须到达卸货地，卸货完成后，点击“卸货完成”"
                vb.tvStep.text="(3/7)"
            }
            4->{
                vb.ivGuide.setImageResource(R.mipmap.ic_guide_20)
                vb.tvContent10.text="最后“上传磅单”就能完成订单啦～"
                vb.tvStep.text="(4/7)"
            }
            5->{
                vb.clTwo.visible()
                vb.clOne.gone()
                vb.clTwo.setBackgroundResource(R.mipmap.ic_guide_21)
                vb.tvContentTwo.text="点击“确认上传”，完成订单"
                vb.tvStepTwo.text="(5/7)"
            }

            6->{
                vb.clTwo.gone()
                vb.clOne.visible()

                vb.ivGuide.setImageResource(R.mipmap.ic_guide_22)
                vb.tvContent10.text="等待货主确认，就能收到运费啦～"
                vb.tvStep.text="(6/7)"
            }
            7->{
                vb.clTwo.gone()
                vb.clOne.gone()
                vb.clThree.visible()
            }
            // The dismiss and the stored flag happen only on this call; values above 8 match no
            // branch.
            8->{
                dismiss()
                SPUtil.put("OutsourceContractGuideDialog",true)
            }
        }
    }

    override fun createObserver() {
    }
}
