/*
 * Shows the user's common goods in a bottom sheet. Tapping a row passes that item to clickCargo
 * and closes the sheet. In edit mode, rows offer a delete button that removes goods through the
 * view model. Each list the view model publishes feeds the adapter, with every item's click flag
 * set to the current isEdit. When the view is destroyed, isEdit and hasDeleted decide whether a
 * refresh event is posted on eventViewModel.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.example.dangerouscargodriver.adapter.CoAllGoodsAdapter
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.databinding.DialogWholeCargoBottomBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.WholeCargoBottomViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

class WholeCargoBottomDialog(var clickCargo: (HazardousGoodsModel) -> Unit = {}) :
    BottomSheetDialogFragment() {
    val mViewModel by viewModels<WholeCargoBottomViewModel>()
    private val mCoAllGoodsAdapter = CoAllGoodsAdapter()
    var vb: DialogWholeCargoBottomBinding? = null
    var isEdit = false
    // Set by any delete tap and never reset for this instance.
    private var hasDeleted = false

    override fun onStart() {
        super.onStart()
        // Makes the sheet container wrap its content. After layout, peekHeight is set to the
        // content's measured height so the collapsed sheet shows all of it.
        val bottomSheet: View? =
            (dialog as BottomSheetDialog?)!!.delegate.findViewById(R.id.design_bottom_sheet)
        val params: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val v: View? = view
        if (v != null) {
            // Posting waits for the layout pass. Before that pass, measuredHeight can still be 0.
            v.post {
                val parent = v.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
                bottomSheetBehavior!!.peekHeight = v.measuredHeight
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
        // A copy the system recreates has lost clickCargo, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogWholeCargoBottomBinding.inflate(inflater, container, false)
        // Each new list, including one reloaded after a delete, takes the current edit state
        // through the click flag.
        mViewModel.coAllGoodsListLiveData.observe(this) {
            it.forEach { it1 ->
                it1.click = isEdit
            }
            mCoAllGoodsAdapter.setList(it)
        }

        vb?.ivClose?.setOnClickListener {
            dismiss()
        }

        vb?.rvList?.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            //flex容器的主轴方向,默认是水平方向从左到右（FlexDirection.ROW）
            flexDirection =
                FlexDirection.ROW
            //是否换行
            flexWrap =
                FlexWrap.WRAP
            //交叉轴的对齐方式
            alignItems =
                AlignItems.STRETCH
        }

        vb?.rvList?.adapter = mCoAllGoodsAdapter
        // A row tap selects the item and closes the sheet, even while edit mode is on.
        mCoAllGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            clickCargo.invoke(mCoAllGoodsAdapter.data[position])
            dismiss()
        }
        //子项的点击事件(删除)
        mCoAllGoodsAdapter.addChildClickViewIds(com.example.dangerouscargodriver.R.id.iv_delete)
        mCoAllGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.example.dangerouscargodriver.R.id.iv_delete) {
                // Only the goods_id is sent here and the adapter is left unchanged. Any update
                // reaches the screen through coAllGoodsListLiveData.
                mViewModel.delCoGoods(
                    mCoAllGoodsAdapter.data[position].goods_id
                )
                hasDeleted = true
            }
        }
        // Starts the first load once the adapter and listeners are in place.
        mViewModel.coAllGoodsList()
        vb?.tvEdit?.setOnClickListener {

            // Flips every item's flag, and isEdit takes the last item's new value. With an empty
            // list nothing flips, isEdit keeps its old value, and the label stays the same.
            mCoAllGoodsAdapter.data.forEach { it ->
                it.click = !it.click
                //是否处于可编辑状态
                isEdit = it.click
            }
            // Rebinds every row so the changed flags show.
            mCoAllGoodsAdapter.notifyDataSetChanged()
            if (isEdit) {
                vb?.tvEdit?.text = "完成"
            } else {
                vb?.tvEdit?.text = "编辑"
            }
        }
        return vb?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The refresh event is sent if the dialog closes while still in edit mode or after goods were deleted.
        if (isEdit || hasDeleted) {
            eventViewModel.refreshData.value = "CargoPackingActivity"
        }
    }
}
