/*
 * Asks the user which kind of platform entry to start, then closes and opens the matching screen.
 * initView first records the prompt state through the view model, then wires the close icon and
 * the confirm button. On confirm it branches on the radio group's checked id. Transport and
 * chemical companies open activities by intent, and individual owners and mall service providers
 * open TheRouter paths. The fleet option depends on the stored user's real name: when it is empty,
 * a lazily built tip popup appears instead of the fleet screen. Each time the dialog starts, its
 * window is widened to the screen width.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.databinding.DialogNotYetEnteredBinding
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalOneActivity
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyEnterActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.NotYetEnteredViewModel
import com.therouter.TheRouter

class NotYetEnteredDialog : BaseDialogFragment<NotYetEnteredViewModel, DialogNotYetEnteredBinding>(DialogNotYetEnteredBinding::inflate) {
    /**
     * Built on the first fleet click made without a real name, then reused, so repeated clicks
     * show the same popup instance.
     */
    var mTipPopupTitleNewWindow: TipPopupTitleNewWindow? = null

    /**
     * Sets the window width to the display's pixel width and keeps its current height attribute;
     * the transparent background lets the layout draw its own frame.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val window = dialog?.window!!
        window.setLayout(metrics.widthPixels, dialog?.window!!.attributes.height)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.promptPageStatusSave()

        vb.ivClose.setOnClickListener {
            dismiss()
        }

        vb.tvOk.setOnClickListener {
            dismiss()
            // The dialog closes before navigating. With nothing checked the id is -1, no branch
            // matches and nothing opens.
            when (vb.rgClick.checkedRadioButtonId) {
                R.id.rb_transport -> startActivity(Intent(
                        requireContext(),
                        EnterPlatformCompanyStepOneActivity::class.java
                ))// 运输公司
                R.id.rb_chemical_engineering -> startActivity(Intent(requireContext(), ChemicalOneActivity::class.java))// 危化企业
                R.id.rb_motorcade -> {///车队
                    if (DlcTextUtils().isEmpty(UserInfoController.userInfo!!.baseInfo.realName)) {
                        if (mTipPopupTitleNewWindow == null)
                            mTipPopupTitleNewWindow = TipPopupTitleNewWindow(requireContext(),"提示", "为了体验更多功能，请先完成实名认证",::NotYetEnteredDialogAction,"去认证","取消")

                        mTipPopupTitleNewWindow?.showPopupWindow()
                    }else{
                        startActivity(Intent(
                            requireContext(),
                            ConvoyEnterActivity::class.java

                        ))
                    }
                }
                // Both router paths open without the real-name check that the fleet option
                // applies.
                R.id.rb_individual_owner -> {///个体车主

                    TheRouter.build("norlaren/activity/IndividualOwnersEnterTheUltimateEdition").navigation(this)
                }
                R.id.rb_mall_service -> {
                    TheRouter.build("norlaren/activity/ServiceProviderEnter").navigation(this)

                }
            }
        }
    }

    /**
     * Left empty, so this dialog registers no observers.
     */
    override fun createObserver() {

    }

}
