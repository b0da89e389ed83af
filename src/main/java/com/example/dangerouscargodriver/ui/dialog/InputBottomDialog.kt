/*
 * Shows a bottom sheet with a text field and a publish button, and passes non-empty text to the
 * `publish` callback given to the constructor before closing.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogInputBottomBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InputBottomDialog(var publish: (value: String) -> Unit) :
    BottomSheetDialogFragment() {

    var vb: DialogInputBottomBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogInputBottomBinding.inflate(LayoutInflater.from(context))

        // Posting defers the focus request until the view is attached, then forces the soft
        // keyboard to show for this dialog's window.
        vb?.etMessage?.post {
            vb?.etMessage?.isFocusable = true
            vb?.etMessage?.isFocusableInTouchMode = true
            vb?.etMessage?.requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        }
        // Empty input shows a toast and leaves the sheet open. Otherwise `publish` runs first and
        // the dialog is dismissed afterwards.
        vb?.tvPublish?.setOnClickListener {
            if (vb?.etMessage?.text.dlcIsNotEmpty()){
                publish(vb?.etMessage?.text.toString())
                dismiss()
            }else{
                toast("请输入")
            }
        }
        return vb?.root
    }

}
