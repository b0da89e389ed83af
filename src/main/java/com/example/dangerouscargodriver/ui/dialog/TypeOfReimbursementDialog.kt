/*
 * Shows a bottom sheet listing reimbursement cost types with at most one selected, and reports the
 * choice through clickId when confirm is pressed. The companion show functions build the fragment
 * with the list and callback and add it under one fixed tag. onCreateView binds the list and
 * buttons, and onStart sizes the sheet so it opens at its full content height.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.adapter.TypeOfReimbursementAdapter
import com.example.dangerouscargodriver.bean.CostTypeModel
import com.example.dangerouscargodriver.databinding.DialogTypeOfReimbursementBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R
import android.os.Bundle

class TypeOfReimbursementDialog(
    var data: ArrayList<CostTypeModel> = arrayListOf(),
    var clickId: (model: CostTypeModel?) -> Unit = {},
) : BottomSheetDialogFragment() {

    var vb: DialogTypeOfReimbursementBinding? = null


    // Runs once the dialog exists. The sheet's height is set to wrap its content, and after layout
    // the peek height is set to the measured root height, so the collapsed state already shows the
    // whole sheet.
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.delegate
            .findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val layoutParams = sheet.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view?.let { rootView ->
            rootView.post {
                val parent = rootView.parent as View
                val params: CoordinatorLayout.LayoutParams =
                    parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior: BottomSheetBehavior<View> = behavior as BottomSheetBehavior<View>
                bottomSheetBehavior.peekHeight = rootView.measuredHeight
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created after onCreate.
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
        // A copy the system recreates has lost data and clickId, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogTypeOfReimbursementBinding.inflate(LayoutInflater.from(context))
        vb?.rvData?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = TypeOfReimbursementAdapter()
        vb?.rvData?.adapter = adapter
        adapter.setList(data)
        // Taps act as a single-choice toggle: the tapped row flips and every other row is cleared,
        // so tapping row 1 twice leaves nothing selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { ind, data ->
                if (ind == position){
                    data.isClick=!data.isClick
                }else{
                    data.isClick=false
                }
            }
            adapter.notifyDataSetChanged()
        }
        vb?.tvConfirm?.setOnClickListener {
            // The first selected model is sent, or null when none is selected; the sheet closes
            // either way.
            var result: CostTypeModel? = null
            for (model in adapter.data) {
                if (model.isClick) {
                    result = model
                    break
                }
            }
            clickId(result)
            dismiss()
        }
        vb?.ivCancel?.setOnClickListener {
            dismiss()
        }
        return vb?.root
    }


    companion object {
         fun show(
            fragment: Fragment,
            clickId: (model: CostTypeModel?) -> Unit,
             data:ArrayList<CostTypeModel>
        ): TypeOfReimbursementDialog {
            // Uses the fragment's parent manager, so the sheet is added beside the calling
            // fragment rather than inside it.
            return show(fragment.parentFragmentManager,clickId,data)
        }


        fun show(
            activity: FragmentActivity,
            clickId: (model: CostTypeModel?) -> Unit,
            data:ArrayList<CostTypeModel>
        ): TypeOfReimbursementDialog {
            return show(activity.supportFragmentManager,clickId,data)
        }


        private fun show(
            fragmentManager: FragmentManager,
            clickId: (model: CostTypeModel?) -> Unit,
            data:ArrayList<CostTypeModel>
        ): TypeOfReimbursementDialog {
            return TypeOfReimbursementDialog( data,clickId).apply {
                show(fragmentManager, "TypeOfReimbursementDialog")
            }
        }
    }
}
