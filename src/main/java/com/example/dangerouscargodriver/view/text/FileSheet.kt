/*
 * Builds and immediately shows a bottom-anchored dialog with photograph, photo, file and cancel
 * options. showSheet inflates the sheet layout and wires each option to pass its constant to chick
 * and then dismiss the dialog. It then positions the window at the bottom and returns the dialog
 * that is already showing.
 */
package com.example.dangerouscargodriver.view.text

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogFileSheetBinding

/**
 *上传文件弹出页
 */
class FileSheet {
    companion object {

        /**
         * Codes passed to chick, one for each option in the sheet.
         */
        const val PHOTOGRAPH = 1
        const val PHOTO = 2
        const val FILE = 3
        const val CANCEL = 4
        fun showSheet(context: Context, chick: (type: Int) -> Unit): Dialog {

            val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DialogFileSheetBinding.inflate(inflater, null, false)
            val root = binding.root
            // The large minimum width makes the content stretch as wide as the window allows.
            root.minimumWidth = 10000

            /**
             * 点击监听
             */
            binding.tvPhotograph.setOnClickListener {
                // The callback runs before dismissal, so the dialog is still up while the caller
                // handles the choice.
                chick.invoke(PHOTOGRAPH)
                dialog.dismiss()
            }
            binding.tvPhoto.setOnClickListener {
                chick.invoke(PHOTO)
                dialog.dismiss()
            }
            binding.tvFile.setOnClickListener {
                chick.invoke(FILE)
                dialog.dismiss()
            }
            binding.tvCancel.setOnClickListener {
                chick.invoke(CANCEL)
                dialog.dismiss()
            }

            // The window attributes are edited in place and then applied before the content is set
            // and shown.
            val window: Window = dialog.window!!
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = -1000
            layoutParams.gravity = Gravity.BOTTOM
            dialog.onWindowAttributesChanged(layoutParams)
            // Tapping outside dismisses the sheet without invoking chick.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(root)
            dialog.show()
            return dialog
        }
    }
}
