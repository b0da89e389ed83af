/*
 * Shows a searchable list of trailers that can be refreshed and paged, where tapping a row opens
 * its details and the add button opens the edit screen. Both list requests read the search box
 * when they run and go to the view model. The view model's truckListLiveData results are routed by
 * loadType: they replace or append adapter data and end the refresh layout's refresh or load-more
 * animation. A shared event that carries this fragment's name forces a new refresh.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentTrailerListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.truck.add.TrailerEditActivity
import com.example.dangerouscargodriver.viewmodel.TrailerListViewModel

class TrailerListFragment : BaseAmazingFragment<FragmentTrailerListBinding, TrailerListViewModel>(
    FragmentTrailerListBinding::inflate) {
    var adapter = TrailerAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        // The two lambdas differ only in the true passed as the second argument. Each reads the
        // search text at call time, so paging after the text has been edited uses the new text.
        vb.smrList.init(requireContext(), {
            mViewModel.getTruckList(vb.etSearch.text.toString(),true)},{
            mViewModel.getTruckList( vb.etSearch.text.toString())})
        vb.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        // The tapped row's tid goes to the details screen under the key "tid".
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(),TrailerDetailsActivity::class.java).apply { putExtra("tid",
                adapter.data[position].tid) })
        }
        // Only the keyboard's search action runs a query. It makes the same call as the first
        // lambda, and returning true consumes the action. Other actions return false so their
        // default handling still runs.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getTruckList(vb.etSearch.text.toString(),true)
                true
            } else {
                false
            }
        }
    }
    override fun lazyLoadData() {
        // Loading begins by triggering the refresh layout itself, so the first query takes the
        // same path as a pull-down.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.truckListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A full result replaces the list. Finishing load-more as well ends any paging
                    // animation still running from before the refresh.
                    adapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // A null list leaves the data unchanged but still ends the load-more
                    // animation.
                    it.data?.list?.let { dd -> adapter.addData(dd) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // Marks that there are no further pages, so the layout stops asking for more.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            // Only this exact string refreshes; events that carry any other name are ignored.
            if (it == "TrailerListFragment") {
                vb.smrList.autoRefresh()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                startActivity(Intent(requireContext(), TrailerEditActivity::class.java))
            }
        }
    }
}
