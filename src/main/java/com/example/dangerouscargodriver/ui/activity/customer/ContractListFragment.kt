/*
 * Shows the client contract list in a searchable RecyclerView, and opens the detail screen or the
 * add screen from it. Every load goes through mViewModel.clientContractList, passing the search
 * text or an empty string. The result comes back through clientContractListLiveData and replaces
 * the adapter's list. Loads start from the keyboard search action, from each time the fragment
 * becomes visible, and from refreshData events tagged "ContractListFragment" or
 * "DeleteContractListFragment".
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
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.ContractListViewModel

/**
 * @Description 合同
 */
class ContractListFragment : BaseAmazingFragment<FragmentRouteListBinding, ContractListViewModel>(FragmentRouteListBinding::inflate) {

    private val mContractListAdapter = ContractListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.etSearch.setOnEditorActionListener { editText, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the typed text, or "" when DlcTextUtils judges it empty; returning true
                // marks the search action as handled.
                mViewModel.clientContractList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
                true
            } else false
        }
        vb.etSearch.hint = "请输入合同名称"
        vb.tvAdd.text = "添加合同"
        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mContractListAdapter
        mContractListAdapter.setEmptyView(R.layout.view_custom_empty)
        mContractListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), ContractDetailsActivity::class.java)
            // The position indexes the adapter's current data, so the id belongs to the row as it
            // is shown now, including after a search.
            intent.putExtra("contractId", mContractListAdapter.data[position].contract_id)
            startActivity(intent)
        }
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            // Clearing the box first keeps it in step with the unfiltered "" load that follows.
            vb.etSearch.setText("")
            mViewModel.clientContractList("")
        }
    }

    /**
     * Left empty because loading happens in onFragmentVisibleChange instead.
     */
    override fun lazyLoadData() {

    }

    override fun createObserver() {
        mViewModel.clientContractListLiveData.observe(this@ContractListFragment) {
            mContractListAdapter.setList(it)
        }

        // Re-runs the current search text, so a refresh keeps the user's filter rather than
        // showing the full list.
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            if (it == "ContractListFragment" || it == "DeleteContractListFragment") {
                mViewModel.clientContractList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")
            }
        }
    }

    override fun initListener() {
        // Routes tvAdd clicks to onClick below.
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                startActivity(Intent(requireContext(), AddContractActivity::class.java))
            }
        }
    }
}
