package com.example.dangerouscargodriver.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogAddressSheetBinding

/**
 * Bottom sheet for choosing the map app to navigate with: 1 for AMap, 2 for Baidu.
 */
object AddressSheet {
    const val AMAP = 1
    const val BAIDU = 2

    fun showSheet(context: Context, chick: (type: Int) -> Unit): Dialog {
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        val binding = DialogAddressSheetBinding.inflate(LayoutInflater.from(context))
        // Wider than any screen, so the sheet takes the dialog's full width.
        binding.root.minimumWidth = 10000
        binding.tvGdMap.setOnClickListener {
            chick(AMAP)
            dialog.dismiss()
        }
        binding.tvBdMap.setOnClickListener {
            chick(BAIDU)
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        val layoutParams = dialog.window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        dialog.onWindowAttributesChanged(layoutParams)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }
}
