/*
 * Asks the user to confirm cancelling a personal settlement and then sends them to enterprise
 * settlement. It extends DialogFragment directly and holds its own binding and view model. The
 * audit id arrives in the arguments under "auditId". Confirm passes that id to cancelSettled. When
 * mCancelSettledState emits, the dialog opens EnterPlatformActivity, finishes the host activity,
 * closes itself and reloads user info through appViewModel.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.databinding.DialogEnterPlatformPersonalBinding
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.viewmodel.EnterPlatformPersonalViewModel

/**
 * 取消个人入驻弹出框
 */
class EnterPlatformPersonalDialog : DialogFragment() {
    var vb: DialogEnterPlatformPersonalBinding? = null

    val mViewModel: EnterPlatformPersonalViewModel by viewModels()

    /**
     * Puts the id under "auditId", the key the confirm button reads.
     */
    fun newInstance(auditId: Int): EnterPlatformPersonalDialog {
        val bundle = Bundle()
        bundle.putInt("auditId", auditId)
        val dialog = EnterPlatformPersonalDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onStart() {
        super.onStart()
        //基本配置
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Full screen width with a transparent background; height keeps the window's current
        // value.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setCancelable(false)

        vb = DialogEnterPlatformPersonalBinding.inflate(inflater, container, false)
        vb?.apply {
            tvCancel.setOnClickListener { dialog?.dismiss() }
            tvConfirm.setOnClickListener {
                // With no arguments nothing is sent; a Bundle without "auditId" gives getInt's
                // default of 0.
                arguments?.let {
                    mViewModel.cancelSettled(it.getInt("auditId"))
                }
            }
        }

        // Every emission is treated as a successful cancellation.
        mViewModel.mCancelSettledState.observe(viewLifecycleOwner) {
            //跳转企业入驻
            startActivity(Intent(requireContext(), EnterPlatformActivity::class.java))
            // The new activity is started before the host is finished, so the user lands on
            // enterprise settlement and cannot return to the host.
            requireActivity().finish()
            dialog?.dismiss()
            appViewModel.getUserInfo()
        }

        return vb?.root
    }


}
