/*
 * Shows a bottom sheet with three checkboxes keyed 1 to 3 and reports the checked keys as one
 * comma-separated string. The companion show methods build the sheet with a callback and attach it
 * to a fragment manager. onCreate applies the style, onCreateView inflates the layout, sets the
 * checkboxes from selectMap and wires the toggles, and onStart sizes the sheet once it is laid
 * out. Confirm joins the keys whose entries in selectMap are true, passes the string to clickId
 * and closes the sheet.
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
import com.example.dangerouscargodriver.databinding.DialogCarrierTypeBottomBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

@SuppressLint("UseKtx")
class CarrierTypeBottomDialog(var clickId: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    var vb: DialogCarrierTypeBottomBinding? = null
    // Holds one flag per checkbox key; the click listeners flip an entry, so the map matches a box
    // only while every change to it comes through a click.
    private val selectMap = hashMapOf(Pair(1, false), Pair(2, false), Pair(3, false))

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val parentLayout: View? =
            bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
        val layoutParams = parentLayout?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // post defers the resize until after layout, when measuredHeight holds the content's real
        // height rather than zero.
        view?.let { contentView -> contentView.post { resizeUsingPeekHeight(contentView) } }
    }

    // Shows the whole sheet at once by setting the peek height to the measured content height
    private fun resizeUsingPeekHeight(viewHierarchyChild: View) {
        // The casts expect the content view to sit directly in the sheet container, with a
        // BottomSheetBehavior set on its CoordinatorLayout params; if not, this throws.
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
        vb = DialogCarrierTypeBottomBinding.inflate(LayoutInflater.from(context))
        // A new instance starts with every entry false, so all three boxes open unchecked.
        selectMap.forEach {
            when (it.key) {
                1 -> {
                    vb?.cbMotorcade?.isChecked = it.value
                }
                2 -> {
                    vb?.cbEnterprise?.isChecked = it.value
                }
                3 -> {
                    vb?.cbCar?.isChecked = it.value
                }
            }
        }
        vb?.cbCar?.setOnClickListener { selectMap[3] = !selectMap[3]!! }
        vb?.cbMotorcade?.setOnClickListener { selectMap[1] = !selectMap[1]!! }
        vb?.cbEnterprise?.setOnClickListener { selectMap[2] = !selectMap[2]!! }
        vb?.ivCancel?.setOnClickListener { dismiss() }
        vb?.tvConfirm?.setOnClickListener {
            // Only true entries are appended, with a comma before each one after the first: keys 1
            // and 3 set give those two keys joined by one comma. With none set, the builder stays
            // empty and clickId still runs.
            val sb = StringBuilder()
            selectMap.forEach {
                if (it.value) {
                    if (sb.isNotEmpty()){
                        sb.append(",")
                    }
                    sb.append("${it.key}")
                }
            }
            clickId(sb.toString())
            dismiss()
        }
        return vb?.root
    }
    companion object {
        fun show(fragment: Fragment, clickId: (String) -> Unit) : CarrierTypeBottomDialog {
            return show(fragment.parentFragmentManager,clickId)
        }
        fun show(activity: FragmentActivity,clickId: (String) -> Unit) : CarrierTypeBottomDialog {
            return show(activity.supportFragmentManager,clickId)
        }
        /**
         * Both public overloads end here, so each shown sheet carries the callback it was given.
         */
        private fun show(fragmentManager: FragmentManager, clickId: (String) -> Unit): CarrierTypeBottomDialog {
            val mBottomSheetFragment = CarrierTypeBottomDialog(clickId)
            mBottomSheetFragment.show(fragmentManager, "CarrierTypeBottomDialog")
            return mBottomSheetFragment
        }
    }
}
