/*
 * Shows one truck's insurance records as a plain list. newInstance stores the truck id in the
 * arguments. lazyLoadData asks the view model for that truck's info. The observer then builds a
 * new InsuranceInformationAdapter from the insure list each time the info arrives.
 */
package com.example.dangerouscargodriver.ui.activity.truck.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.adapter.InsuranceInformationAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentSmtRvBinding
import com.example.dangerouscargodriver.viewmodel.OutsourcingTruckViewModel

/**
 * The insurance tab of a truck's details: the insurance records of the truck named by "tid".
 */
class InsuranceInformationFragment :
    BaseAmazingFragment<FragmentSmtRvBinding, OutsourcingTruckViewModel>(FragmentSmtRvBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(tid: String?): InsuranceInformationFragment {
            return InsuranceInformationFragment().apply {
                // The id is stored under "tid", the same key lazyLoadData reads, so the two must
                // stay in step.
                arguments = Bundle().apply { putString("tid", tid) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both refresh and load-more are disabled because the list is loaded once and never paged.
        vb.srlRefresh.setEnableRefresh(false)
        vb.srlRefresh.setEnableLoadMore(false)
        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun lazyLoadData() {
        // If the argument is missing, getTruckInfo receives a null id.
        mViewModel.getTruckInfo(arguments?.getString("tid"))
    }

    override fun createObserver() {
        mViewModel.mTruckInfoModel.observe(this) {
            // A null insure list becomes an empty one, so the new adapter shows no rows instead of
            // the old data.
            vb.rvList.adapter = InsuranceInformationAdapter(requireActivity(), it.insure ?: arrayListOf())
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
