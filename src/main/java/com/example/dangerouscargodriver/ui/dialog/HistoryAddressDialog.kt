/*
 * Shows a bottom sheet with a paged list of saved history entries and reports the tapped entry
 * back to the rest of the app. The list's refresh and load-more callbacks ask the view model for
 * data of the current `typeField`. `createObserver` receives each result and, by its `loadType`,
 * fills the adapter and stops the matching spinner. `typeField` is shared by the title toggle and
 * both fetch callbacks, so it must be set before the first refresh. A delete reloads the list from
 * the start.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.HistoryAddressAdapter
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.DialogHistoryAddressBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.HistoryAddressViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class HistoryAddressDialog :
    BaseBottomDialogFragment<HistoryAddressViewModel, DialogHistoryAddressBinding>(
        DialogHistoryAddressBinding::inflate
    ) {

    var typeField: Int? = null
    /**
     * Read once from the arguments; falls back to 1 when there are no arguments or no "type" key.
     */
    val type: Int by lazy { arguments?.getInt("type", 1)?:1 }

    var mHistoryAddressAdapter: HistoryAddressAdapter = HistoryAddressAdapter()

    /**
     * Builds a separate dialog carrying `type` in its arguments; because it is a member, it needs
     * an existing instance to call it on, and that instance is left unchanged.
     */
    fun newInstance(type: Int): HistoryAddressDialog {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = HistoryAddressDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * Sets the sheet's height and its peekHeight to the same 550dp, so the sheet opens fully
     * expanded; with isHideable false, dragging it down does not close it.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        val bottomSheetDialog = this.dialog as BottomSheetDialog
        // Fixed sheet height, fully expanded via peekHeight
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        // If the sheet view is not found, params is null and only the behavior settings take
        // effect.
        val params = bottomSheet?.layoutParams
        params?.height = SizeUtils.dp2px(550f)
        bottomSheetDialog.behavior.peekHeight = SizeUtils.dp2px(550f)
        bottomSheetDialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivClose.setOnClickListener { dismiss() }

        // Must run before the autoRefresh below, because both fetch callbacks force-unwrap
        // `typeField`.
        typeField = type
        // The first callback passes true and the second uses the view model's default. Both read
        // `typeField` when they run, so a toggle applies from the next refresh.
        vb.smlList.init(requireContext(), {
            mViewModel.getHistoryLoadInfo(typeField!!, true)
        }, {
            mViewModel.getHistoryLoadInfo(typeField!!)
        })
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mHistoryAddressAdapter
        mHistoryAddressAdapter.setEmptyView(R.layout.view_custom_empty)

        // Switches between type 3 and the argument type. For example, with type 1, the first tap
        // sets 3 and the second sets 1 again. If the argument type is already 3, the value stays 3
        // but the labels still swap.
        vb.tvHistory.setOnClickListener {
            if (typeField == 3){
                typeField = type
            }else{
                typeField = 3
            }
            if (typeField == 3){
                vb.tvTitle.text ="历史线路"
                vb.tvHistory.text ="历史地址"
            }else{
                vb.tvTitle.text ="历史地址"
                vb.tvHistory.text ="历史线路"
            }

            vb.smlList.autoRefresh()
        }

        // Registers the item's close icon so that taps on it reach the child-click listener. The
        // listener deletes that entry by its id.
        mHistoryAddressAdapter.addChildClickViewIds(R.id.iv_close)
        mHistoryAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            mViewModel.delHistoryLoadInfo(mHistoryAddressAdapter.data[position].id)
        }
        // Publishes the tapped bean through the shared event view model before closing, so
        // observers elsewhere receive the chosen entry.
        mHistoryAddressAdapter.setOnItemClickListener { adapter, view, position ->
            eventViewModel.bankHistoryLoadBeanDialog.value = mHistoryAddressAdapter.data[position]
            dismiss()
        }

        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.getHistoryLoadInfoLiveData.observe(this) {
            when (it.loadType) {
                // A first page replaces the whole list and ends both the refresh and the load-more
                // indicators.
                RefreshData.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    mHistoryAddressAdapter.setList((it.data as ArrayList<HistoryLoadBean>?))
                    vb.smlList.finishRefresh(true)
                    vb.smlList.finishLoadMore(true)
                }
                // A further page is appended, and a null page is skipped.
                RefreshData.LOADSUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    (it.data as ArrayList<HistoryLoadBean>?)?.let { data ->
                        mHistoryAddressAdapter.addData(data)
                    }
                    vb.smlList.finishLoadMore(true)
                }
                // Marks the end of paging; the refresh indicator is not finished on this branch.
                RefreshData.NODATA -> {
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
            }
        }
        // After a delete, a toast reports success and the list is reloaded for the current
        // `typeField`.
        mViewModel.delHistoryLoadInfoLiveData.observe(this) {
            toast("删除成功")
            vb.smlList.autoRefresh()
        }
    }

}
