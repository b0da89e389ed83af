/*
 * Bottom sheet with two checkable options that hands the chosen index back through clickId and
 * then closes. defaultCheckIndex decides which option starts checked, and confirm maps the checked
 * id back to an index. onStart makes the sheet wrap its content and sets the peek height to the
 * content's measured height, so the sheet opens at full size.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.dangerouscargodriver.databinding.DialogOrderAssignorBottomBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

/**
 * @des 调配点击器  回调 0 为第一项，1 为第二项
 */
class OrderAssignorBottomDialog(var defaultCheckIndex:Int, var clickId: (Int) -> Unit) : BottomSheetDialogFragment() {
    var vb : DialogOrderAssignorBottomBinding? = null

    override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        // The imported R belongs to the AgentWeb library and is used only to reach Material's
        // design_bottom_sheet id; app resources are written with their full package name.
        val view = dialog.delegate.findViewById<View?>(R.id.design_bottom_sheet) //获取弹窗
        val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
        layoutParams?.let { layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }


        val contentView = getView()
        // post waits until layout has run, when measuredHeight is known; read directly in onStart
        // it could still be 0.
        contentView?.post(Runnable {
            val parent = contentView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?

            //用 view 的高度设置弹窗默认的高度
            behavior!!.setPeekHeight(contentView.measuredHeight)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.vb = DialogOrderAssignorBottomBinding.inflate(inflater,container,false)

        // Any value other than 0, such as 5 or -1, checks the second option.
        if(defaultCheckIndex == 0){
            vb?.cbOne?.isChecked = true
        }else{
            vb?.cbTwo?.isChecked = true
        }

        vb?.ivCancel?.setOnClickListener {
            dismiss()
        }

        vb?.tvConfirm?.setOnClickListener {
            // A missing or unknown checked id falls back to 0, so confirm always reports an index.
            clickId.invoke(when(vb?.rbClick?.checkedRadioButtonId){
                com.example.dangerouscargodriver.R.id.cb_one->0
                com.example.dangerouscargodriver.R.id.cb_two->1
                else -> 0
            })
            dismiss()
        }


        return vb?.root
    }
}
