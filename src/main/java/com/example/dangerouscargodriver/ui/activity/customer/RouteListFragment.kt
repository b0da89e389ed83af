/*
 * Shows the client's routes in a searchable list backed by RouteListViewModel. The list loads when
 * the fragment becomes visible, on a keyboard search and on a shared refresh event, and each
 * result replaces the adapter's whole list through the LiveData observer. lazyLoadData does
 * nothing. Tapping a row opens AddRouteActivity with that route's id, while the add button opens
 * it with no id.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentRouteListBinding
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.RouteListViewModel

class RouteListFragment : BaseAmazingFragment<FragmentRouteListBinding, RouteListViewModel>(FragmentRouteListBinding::inflate) {

    var mRouteListAdapter = RouteListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action starts a query, using the typed text or an empty
                // string when the field is empty. Other actions return false, so the editor
                // handles them itself.
                mViewModel.getClientRoutesList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
                return@setOnEditorActionListener true
            }
            false
        }
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mRouteListAdapter
        mRouteListAdapter.setEmptyView(R.layout.view_custom_empty)
        mRouteListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), AddRouteActivity::class.java)
            intent.putExtra("route_id", mRouteListAdapter.data[position].route_id)
            startActivity(intent)
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Becoming visible clears the search box and loads the unfiltered list, so a filter typed
     * earlier is not kept across visits.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            vb.etSearch.setText("")

            mViewModel.getClientRoutesList("")
        }
    }

    override fun createObserver() {
        mViewModel.mClientRoutesListModelLiveData.observe(this) {
            mRouteListAdapter.setList(it)
        }
        // Other screens ask for a reload by posting this fragment's name, and the reload keeps the
        // current search text.
        getEventViewModel().refreshData.observe(viewLifecycleOwner) {
            if (it == "RouteListFragment") {
                mViewModel.getClientRoutesList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_add -> {
                startActivity(Intent(requireContext(), AddRouteActivity::class.java))
            }
        }
    }
}
