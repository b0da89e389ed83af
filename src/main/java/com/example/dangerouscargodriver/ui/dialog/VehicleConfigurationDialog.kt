/*
 * Lets the user edit a freight amount and pick one of two units, then reports the choice through
 * the bank callback passed into the constructor. Both public show overloads choose a
 * FragmentManager and hand off to the private show, which builds the dialog and displays it under
 * a fixed tag. initView prefills the field and radio group from the constructor values. Confirm
 * parses the input, invokes the callback and then dismisses, while cancel dismisses without
 * calling the callback.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogVehicleConfigurationBinding

/**
 * 车辆配置 参数 参数设置
 */
class VehicleConfigurationDialog(var freight: Double? = null, var unit: Int = 0, var bank: (freight: Double?, unit: Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<BaseViewModel, DialogVehicleConfigurationBinding>(DialogVehicleConfigurationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost freight, unit and bank, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    // The window spans the full screen width with a transparent background. Unlike the other
    // dialogs, no keep-screen-on flag is added.
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        dialog!!.window!!
            .setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null, zero or negative freight leaves the field empty. A freight of 100 appears as
        // "100.0" because Double.toString is used.
        if ((freight ?: 0.0) > 0) {
            vb.etFreight.setText(freight.toString())
        }
        // Unit 0 selects rb_unit. Any other value, such as 2, selects rb_unit1, so confirming
        // unchanged reports 1.
        if (unit == 0) vb.rgChick.check(R.id.rb_unit) else vb.rgChick.check(R.id.rb_unit1)
        vb.tvCancel.setOnClickListener {
            dismiss()
        }
        vb.tvConfirm.setOnClickListener {
            bank.invoke(
                vb.etFreight.text.toString().toDoubleOrNull(),
                when (vb.rgChick.checkedRadioButtonId) {
                    R.id.rb_unit1 -> 1
                    else -> 0
                }
            )
            // The callback runs before dismissing, so it sees the dialog still attached.
            dismiss()
        }
    }

    override fun createObserver() {
    }

    companion object {
        fun show(
            fragment: Fragment, freight: Double?, unit: Int, bank: (freight: Double?, unit: Int) -> Unit,
        ): VehicleConfigurationDialog {
            // Using the parent manager places the dialog in the same manager that holds the given
            // fragment.
            return show(fragment.parentFragmentManager, freight, unit, bank)
        }

        fun show(
            activity: FragmentActivity, freight: Double?, unit: Int, bank: (freight: Double?, unit: Int) -> Unit,
        ): VehicleConfigurationDialog {
            return show(activity.supportFragmentManager, freight, unit, bank)
        }

        private fun show(
            fm: FragmentManager, freight: Double?, unit: Int, bank: (freight: Double?, unit: Int) -> Unit,
        ): VehicleConfigurationDialog {
            val fragment = VehicleConfigurationDialog(freight, unit, bank)
            // The returned instance lets callers dismiss or inspect the dialog later.
            fragment.show(fm, "VehicleConfigurationDialog")
            return fragment
        }
    }
}
