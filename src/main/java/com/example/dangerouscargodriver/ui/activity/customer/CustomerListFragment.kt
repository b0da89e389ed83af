/*
 * Shows the client list in a searchable RecyclerView and opens the client detail or add-client
 * screen from it. It loads through mViewModel.getClientList and fills the adapter from
 * mClientListLiveData. Loads start from the keyboard search action, from each time the fragment
 * becomes visible, and from refreshData events tagged "CustomerListFragment".
 * CustomerDetailsActivity posts that tag after a delete.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentRouteListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.CustomerListViewModel
import androidx.recyclerview.widget.LinearLayoutManager

class CustomerListFragment : BaseAmazingFragment<FragmentRouteListBinding, CustomerListViewModel>(FragmentRouteListBinding::inflate) {

    var mCustomerListAdapter = CustomerListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.etSearch.setOnEditorActionListener { editText, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the typed text, or "" when DlcTextUtils judges it empty; returning true
                // marks the search action as handled.
                mViewModel.getClientList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
                true
            } else false
        }
        vb.etSearch.hint = "请输入企业名称"
        vb.tvAdd.text = "添加客户"
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mCustomerListAdapter
        mCustomerListAdapter.setEmptyView(R.layout.view_custom_empty)
        mCustomerListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), CustomerDetailsActivity::class.java)
            // "client_id" is the key CustomerDetailsActivity reads with getIntExtra, so the two
            // must stay the same.
            intent.putExtra("client_id", mCustomerListAdapter.data[position].client_id)
            startActivity(intent)
        }
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            // Clears the search box and then loads without an argument, relying on the view
            // model's default query.
            vb.etSearch.setText("")
            mViewModel.getClientList()
        }
    }

    /**
     * Left empty because loading happens in onFragmentVisibleChange instead.
     */
    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // The list observer is bound to the fragment's lifecycle, while the refresh observer below
        // uses viewLifecycleOwner.
        mViewModel.mClientListLiveData.observe(this@CustomerListFragment) {
            mCustomerListAdapter.setList(it)
        }

        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            if (it == "CustomerListFragment") {
                // Re-runs the current search text, so the filter survives a refresh after a
                // delete.
                mViewModel.getClientList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                // Opens the add screen; the refresh back to this list comes through refreshData
                // rather than a result.
                startActivity(Intent(context, AddCustomerActivity::class.java))
            }
        }
    }
}
