/*
 * Shows a paged operation log for one staff member in a vertical list. The staff id travels in the
 * fragment arguments under "staffId". lazyLoadData asks the view model for the first load with
 * true, and the load-more listener asks for further pages with false. Results come back through
 * mUserLogModel, and the observer maps each RefreshData state onto the adapter: it replaces the
 * list, appends a page, or marks loading as failed or ended.
 */
package com.example.dangerouscargodriver.ui.activity.staff.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.LogListAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentOperationLogBinding
import com.example.dangerouscargodriver.viewmodel.OperationLogViewModel

class OperationLogFragment :
    BaseAmazingFragment<FragmentOperationLogBinding, OperationLogViewModel>(FragmentOperationLogBinding::inflate) {
    private val mLogListAdapter by lazy {
        LogListAdapter()
    }

    /**
     * Builds and returns a new fragment rather than configuring this one; the id is only ever read
     * back from arguments, so a fragment created any other way passes a null id to the view model.
     */
    fun newInstance(staffId: String) : OperationLogFragment {
        val args = Bundle()
        args.putString("staffId",staffId)
        val fragment = OperationLogFragment()
        fragment.arguments = args
        return fragment
    }
    override fun initView(savedInstanceState: Bundle?) {

        vb.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mLogListAdapter
        // The adapter shows this view whenever its list is empty, for example after a SUCCESS that
        // brought no rows.
        mLogListAdapter.setEmptyView(getEmptyDataView())
        // Each scroll to the end asks for the next page with false, and the reply arrives as
        // LOADSUCCESS, LOADFAIL or NODATA in the observer below.
        mLogListAdapter.addLoadMoreModule(mLogListAdapter).setOnLoadMoreListener {
        mViewModel.getUserLog(arguments?.getString("staffId"), false)
        }
    }

    override fun initListener() {
    }

    override fun lazyLoadData() {
        mViewModel.getUserLog(arguments?.getString("staffId"), true)
    }

    override fun createObserver() {
        mViewModel.mUserLogModel.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // Replaces all rows, so a repeated first load never stacks onto the old list.
                    mLogListAdapter.setList(it.data?.list)
                }
                RefreshData.FAIL -> {
                    mLogListAdapter.loadMoreModule.loadMoreFail()
                }
                RefreshData.LOADSUCCESS -> {
                    // Appends the page to the existing rows; a null page leaves the list
                    // unchanged.
                    it.data?.list?.let { it1 -> mLogListAdapter.addData(it1) }
                }
                RefreshData.LOADFAIL -> {
                    mLogListAdapter.loadMoreModule.loadMoreFail()
                }
                RefreshData.NODATA -> {
                    // Tells the load-more module that no further pages exist.
                    mLogListAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    override fun onClick(v: View) {
    }

    /** 获取空View */
    private fun getEmptyDataView(): View =
        layoutInflater.inflate(
            R.layout.view_custom_empty,
            vb.rvList,
            false
        )

}
