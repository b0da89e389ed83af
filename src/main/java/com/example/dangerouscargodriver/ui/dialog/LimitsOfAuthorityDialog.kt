/*
 * Shows a full-width notice dialog whose single button closes it, runs the `unitDate` callback and
 * records in SPUtil that it has been shown.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogLimitsOfAuthorityBinding
import com.example.dangerouscargodriver.utils.SPUtil

class LimitsOfAuthorityDialog(var unitDate: () -> Unit) :
    BaseDialogFragment<BaseViewModel, DialogLimitsOfAuthorityBinding>(DialogLimitsOfAuthorityBinding::inflate) {

    override fun onStart() {
        super.onStart()
        //设置 dialog 的宽高
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width is stretched to the screen width while the window's current height is kept. The
        // transparent background lets the layout's own drawing show at the edges.
        dialog!!.window!!.setLayout(
            displayMetrics.widthPixels,
            dialog!!.window!!.attributes.height
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Steps run in order: dismiss first, then the callback, then "show_permissions_dialog" is
        // stored as true.
        vb.tvRoger.setOnClickListener {
            dismiss()
            unitDate()

            SPUtil.put("show_permissions_dialog", true)
        }
    }

    /**
     * Left empty because this dialog observes no data.
     */
    override fun createObserver() {

    }

}
