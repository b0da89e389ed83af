/*
 * Shows a bottom-sheet dialog that lists qualification data for a company id passed in through its
 * arguments. The id is stored under "co_id" by newInstance and read back lazily as coId. During
 * view setup the view model is asked to load data for that id, and a vertical list is attached to
 * the adapter. The observer then passes each list the LiveData emits to that adapter. onStart pins
 * the sheet at 550dp and stops it from being swiped away.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.databinding.DialogSupplierMessageBinding
import com.example.dangerouscargodriver.ui.fragment.home.adapter.SupplierMessageAdapter
import com.example.dangerouscargodriver.viewmodel.SupplierMessageBottomViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class SupplierMessageBottomDialog :
    BaseBottomDialogFragment<SupplierMessageBottomViewModel, DialogSupplierMessageBinding>(DialogSupplierMessageBinding::inflate) {
    /**
     * Evaluated on first access, so arguments must already be set by then. Missing arguments or a
     * missing key both give 0.
     */
    val coId by lazy { arguments?.getInt("co_id", 0) ?: 0 }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val dm = metrics.heightPixels
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog

        // Fix the bottom sheet height at 550dp
        val bottomSheet = dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.layoutParams?.height = SizeUtils.dp2px(550f)
        }

        // With the peek height equal to the 550dp view height, the collapsed state already shows
        // the whole sheet.
        dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
        // Dragging the sheet down cannot move it into the hidden state.
        dialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
    }

    /**
     * A null id is stored as 0, the same default coId falls back to.
     */
    fun newInstance(integer: Int?): SupplierMessageBottomDialog {
        val args = Bundle()
        if (integer != null) {
            args.putInt("co_id", integer)
        } else{
            args.putInt("co_id", 0)
        }
        val fragment = SupplierMessageBottomDialog()
        fragment.arguments = args
        return fragment
    }

    val mSupplierMessageAdapter = SupplierMessageAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Results come back through the observer registered in createObserver, not from this call.
        mViewModel.portalQualifications(coId)

        vb.rvList.layoutManager = (LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        vb.rvList.adapter = mSupplierMessageAdapter

    }

    override fun createObserver() {
        mViewModel.portalQualificationsLiveData.observe(viewLifecycleOwner) {
            mSupplierMessageAdapter.setList(it)
        }
    }
}
