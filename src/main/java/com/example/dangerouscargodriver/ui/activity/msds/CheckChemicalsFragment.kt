/*
 * Runs one page of chemical search, with the type taken from the "type" argument deciding which
 * adapter, search hint and click behaviour apply. The refresh layout's two callbacks call
 * CheckChemicalsViewModel.searchChemical with the current search text. The fragment observes
 * searchChemicalLiveData and, based on each result's loadType, either replaces or extends the
 * active adapter's list and closes the refresh or load-more indicator. initView must run before
 * lazyLoadData, because the auto-refresh it starts relies on the callbacks and adapter set up
 * there.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentCheckChemicalsBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.CheckChemicalsViewModel
import com.therouter.TheRouter

class CheckChemicalsFragment :
    BaseAmazingFragment<FragmentCheckChemicalsBinding, CheckChemicalsViewModel>(FragmentCheckChemicalsBinding::inflate) {
    /**
     * Both adapters are always created, but only the one chosen by type is attached to the list
     * and filled by the observer.
     */
    private var mChemicalsForUnAdapter = ChemicalsForUnAdapter()

    var mChemicalsForMSDSAdapter = ChemicalsForMSDSAdapter()

    /**
     * Resolved once from the arguments; when there are no arguments or no "type" key, it falls
     * back to 1, the UN-list mode.
     */
    val type: Int by lazy {
        arguments?.getInt("type", 1) ?: 1
    }

    /**
     * Builds a new fragment instead of returning this one; the type survives fragment re-creation
     * because it is stored in the arguments bundle.
     */
    fun newInstance(type: Int): CheckChemicalsFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment = CheckChemicalsFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The keyboard's search action does not query directly; it starts an auto-refresh, which
        // runs the same refresh callback as a pull-down. Returning true consumes only that action.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vb.smrList.autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Both callbacks pass the same type and the current text and differ only in the boolean
        // given to searchChemical. The text is read at call time, so edits made since the last
        // search are used.
        vb.smrList.init(this@CheckChemicalsFragment.requireContext(), {
            mViewModel.searchChemical(
                type,
                vb.etSearch.text.toString(),
                true
            )
        }) {
            mViewModel.searchChemical(type, vb.etSearch.text.toString(), false)
        }
        vb.rvList.layoutManager = LinearLayoutManager(
            this@CheckChemicalsFragment.requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Any type other than 1 selects MSDS mode; for example, the activity's type 2 page lands
        // here.
        if (type == 1) {
            vb.rvList.adapter = mChemicalsForUnAdapter
            vb.etSearch.hint = "请输入化学品名称/UN号"
            mChemicalsForUnAdapter.setEmptyView(R.layout.view_custom_empty)
        } else {
            vb.rvList.adapter = mChemicalsForMSDSAdapter
            vb.etSearch.hint = "请输入化学品名称/CAS号/UN号"
            mChemicalsForMSDSAdapter.setEmptyView(R.layout.view_custom_empty)
            // Only MSDS results open a detail screen, passing the row's msds_info_id, or 0 when it
            // is null.
            mChemicalsForMSDSAdapter.setOnItemClickListener { adapter, view, position ->
                TheRouter.build("norlaren/activity/MSDSDetails").withInt(
                    "msds_info_id",
                    mChemicalsForMSDSAdapter.data[position].msds_info_id ?: 0
                ).navigation(this@CheckChemicalsFragment)
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Starts the first search when the page is lazily shown, using an empty query unless text has
     * already been typed.
     */
    override fun lazyLoadData() {
        vb.smrList.autoRefresh()
    }

    override fun onClick(v: View) {
    }

    override fun createObserver() {
        mViewModel.searchChemicalLiveData.observe(viewLifecycleOwner) {
            // SUCCESS replaces the list and ends both indicators, LOADSUCCESS appends rows, the
            // two fail cases end only their own indicator, NODATA stops further load-more, and any
            // other loadType is ignored.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    if (type == 1) {
                        mChemicalsForUnAdapter.setList(it.data?.list)
                    } else {
                        mChemicalsForMSDSAdapter.setList(it.data?.list)
                    }
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    if (type == 1) {
                        it.data?.list?.let { list -> mChemicalsForUnAdapter.addData(list) }
                    } else {
                        it.data?.list?.let { list -> mChemicalsForMSDSAdapter.addData(list) }
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
    }
}
