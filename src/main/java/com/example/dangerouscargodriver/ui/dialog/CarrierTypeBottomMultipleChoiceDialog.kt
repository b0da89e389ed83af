/*
 * Shows a bottom sheet with a single-choice group of three options and reports the chosen one as
 * 1, 2 or 3. The companion show methods create the sheet with its callback and attach it to a
 * fragment manager. onCreateView checks the option that matches chickId and keeps chickId updated
 * from the group's change listener. On confirm it hands chickId to clickId and dismisses. onStart
 * gives the sheet wrap-content height, then sets the peek height to the measured content so the
 * sheet opens fully.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.example.dangerouscargodriver.databinding.DialogCarrierTypeMultipleChoiceBottomBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

@SuppressLint("UseKtx")
class CarrierTypeBottomMultipleChoiceDialog
    (var clickId: (Int) -> Unit = {}) : BottomSheetDialogFragment() {

    var vb: DialogCarrierTypeMultipleChoiceBottomBinding? = null
    // Holds the current choice as 1, 2 or 3; it starts at 3, so the third option is preselected on
    // each new instance.
    var chickId: Int = 3

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val parentLayout: View? =
            bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
        val layoutParams = parentLayout?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Runs after layout, so measuredHeight is already known when the peek height is set.
        view?.let { contentView -> contentView.post { resizeUsingPeekHeight(contentView) } }
    }

    // Shows the whole sheet at once by setting the peek height to the measured content height
    private fun resizeUsingPeekHeight(viewHierarchyChild: View) {
        // The casts expect the content view's parent to be the sheet container, with a
        // BottomSheetBehavior on its CoordinatorLayout params; otherwise this throws.
        val parent = viewHierarchyChild.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>?
        behavior!!.peekHeight = viewHierarchyChild.measuredHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
        // A copy the system recreates has lost clickId, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogCarrierTypeMultipleChoiceBottomBinding.inflate(LayoutInflater.from(context))
        // A value outside 1 to 3 matches no branch and leaves the group as inflated.
        when (chickId){
            1 -> {
                vb?.rbClick?.check(com.example.dangerouscargodriver.R.id.cb_motorcade)
            }
            2 -> {
                vb?.rbClick?.check(com.example.dangerouscargodriver.R.id.cb_enterprise)
            }
            3 -> {
                vb?.rbClick?.check(com.example.dangerouscargodriver.R.id.cb_car)
            }
        }
        // An id that is not one of the three options leaves chickId unchanged, so confirm then
        // sends the earlier choice.
        vb?.rbClick?.setOnCheckedChangeListener { _, i ->
            when(i){
                com.example.dangerouscargodriver.R.id.cb_motorcade -> chickId = 1
                com.example.dangerouscargodriver.R.id.cb_enterprise -> chickId = 2
                com.example.dangerouscargodriver.R.id.cb_car -> chickId = 3
            }
        }
        vb?.ivCancel?.setOnClickListener { dismiss() }
        vb?.tvConfirm?.setOnClickListener {
            // Sends chickId even when the user never touched the group, so the default 3 is
            // reported.
            clickId(chickId)
            dismiss()
        }
        return vb?.root
    }
    companion object {
        fun show(fragment: Fragment, clickId: (Int) -> Unit) :CarrierTypeBottomMultipleChoiceDialog {
            return show(fragment.parentFragmentManager,clickId)
        }
        fun show(activity: FragmentActivity,clickId: (Int) -> Unit) :CarrierTypeBottomMultipleChoiceDialog {
            return show(activity.supportFragmentManager,clickId)
        }
        private fun show(fragmentManager: FragmentManager, clickId: (Int) -> Unit):CarrierTypeBottomMultipleChoiceDialog {
            val mBottomSheetFragment = CarrierTypeBottomMultipleChoiceDialog(clickId)
            // The fragment manager registers the sheet under this tag string.
            mBottomSheetFragment.show(fragmentManager, "CarrierTypeBottomDialog")
            return mBottomSheetFragment
        }
    }
}
