/*
 * Shows one list of co-load addresses for the type passed in the "type" argument, loaded through
 * AddressManagementViewModel.coLoadList with the search box text as a filter. Refresh and
 * load-more callbacks from the refresh layout call the view model. Its coLoadListLiveData results
 * then either replace the list, append a page, or just end the loading state. Tapping a row or the
 * add button opens the "norlaren/activity/AddEditAddress" route with the type, and a row tap also
 * sends that row's load_id.
 */
package com.example.dangerouscargodriver.ui.activity.address

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.AddressManagementViewModel
import com.example.dangerouscargodriver.databinding.FragmentAddressManagementBinding
import com.therouter.TheRouter

class AddressManagementFragment :
    BaseAmazingFragment<FragmentAddressManagementBinding, AddressManagementViewModel>(FragmentAddressManagementBinding::inflate) {
    var mAddressManagementAdapter: AddressManagementAdapter = AddressManagementAdapter()

    /**
     * Called on any instance, this returns a different, new fragment carrying type in its
     * arguments bundle; the receiver itself is left unchanged.
     */
    fun newInstance(type: Int): AddressManagementFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment = AddressManagementFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The keyboard's search action triggers a refresh, which re-reads etSearch through the
        // refresh callback below. Returning true marks the action handled, and false lets other
        // actions pass through.
        vb.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                vb.smrList.autoRefresh()
                true
            } else {
                false
            }
        }

        // Both callbacks read the type argument, falling back to 1 when arguments are absent, plus
        // the current search text; only the first passes true as the third argument.
        vb.smrList.init(requireContext(),
            {
                mViewModel.coLoadList(arguments?.getInt("type", 1) ?: 1, vb.etSearch.text.toString(), true)
            },
            {
                mViewModel.coLoadList(arguments?.getInt("type", 1) ?: 1, vb.etSearch.text.toString())
            })
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        vb.rvList.adapter = mAddressManagementAdapter
        mAddressManagementAdapter.setEmptyView(R.layout.view_custom_empty)

        mAddressManagementAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("norlaren/activity/AddEditAddress")
                .withInt("load_id", mAddressManagementAdapter.data[position].load_id ?: 0)
                .withInt("type", arguments?.getInt("type") ?: 0).navigation(this)
        }
        vb.tvAdd.text =
            if ((arguments?.getInt("type", 1) ?: 1) == 1) {
                "添加装货地"
            } else {
                "添加卸货地"
            }
    }

    /**
     * The first load goes through autoRefresh, so it runs the same refresh callback as a
     * pull-down.
     */
    override fun lazyLoadData() {
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.coLoadListLiveData.observe(viewLifecycleOwner,
            Observer { rs ->
                when (rs.loadType) {
                    // SUCCESS replaces the whole list and closes both the refresh and load-more
                    // states, whereas LOADSUCCESS below appends a page.
                    RefreshData.SUCCESS -> {
                        mAddressManagementAdapter.setList(rs.data?.list)
                        vb.smrList.finishRefresh(true)
                        vb.smrList.finishLoadMore(true)
                    }

                    // FAIL only ends the refresh, leaving the current rows on screen.
                    RefreshData.FAIL -> {
                        vb.smrList.finishRefresh(false)
                    }

                    RefreshData.LOADSUCCESS -> {
                        rs.data?.list?.let {
                            mAddressManagementAdapter.addData(it)
                        }
                        vb.smrList.finishLoadMore(true)
                    }

                    RefreshData.LOADFAIL -> vb.smrList.finishLoadMore(false)

                    // NODATA ends loading and marks that there is no more data, so further
                    // load-more is not offered.
                    RefreshData.NODATA -> vb.smrList.finishLoadMoreWithNoMoreData()
                    else -> {
                    }
                }
            })
        eventViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            // Only this exact string triggers a reload; every fragment observing the shared event,
            // such as both pages here, refreshes.
            if (it == "AddressManagementFragment") {
                vb.smrList.autoRefresh()
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_add->{
                // Unlike a row tap, no load_id is sent, so the target screen receives only the
                // type.
                TheRouter.build("norlaren/activity/AddEditAddress")
                    .withInt("type", arguments?.getInt("type") ?: 0).navigation(this)
            }
        }
    }
}
