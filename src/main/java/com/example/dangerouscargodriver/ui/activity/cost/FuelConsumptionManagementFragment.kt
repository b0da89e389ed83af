/*
 * Shows cost records in a list that supports pull-to-refresh and loading more, and its behaviour
 * depends on an integer "type" argument. Both list callbacks call the view model's costList with
 * that type, or 1 when there is no arguments bundle. Results come back through
 * mCostManagementModelLiveData, where loadType decides whether the adapter's list is replaced or
 * appended to, or whether only the indicators are closed. Type 1, or no arguments bundle, sends
 * item taps and the add button to FuelConsumptionConfigurationActivity. Any other type sends them
 * to CommissionManagementActivity. A refreshData event carrying this fragment's name reloads the
 * list.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.CostDetailModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentFuelConsumptionManagementBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.FuelConsumptionManagementViewModel
import java.io.Serializable

/**
 * 油耗管理
 */
class FuelConsumptionManagementFragment : BaseAmazingFragment<FragmentFuelConsumptionManagementBinding,FuelConsumptionManagementViewModel>(
    FragmentFuelConsumptionManagementBinding::inflate) {

    /**
     * Stores type under the "type" key that both loading and click routing read back. If the
     * bundle has no such key, getInt gives 0, which loads with 0 and routes to
     * CommissionManagementActivity.
     */
    fun newInstance(type:Int):FuelConsumptionManagementFragment{
        val args = Bundle()
        args.putInt("type",type)
        val fragment = FuelConsumptionManagementFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Assigned in initView, and both the click handler and the observer use it.
     */
    lateinit var mFuelConsumptionManagementAdapter: FuelConsumptionManagementAdapter


    override fun initView(savedInstanceState: Bundle?) {
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mFuelConsumptionManagementAdapter = FuelConsumptionManagementAdapter()
        vb.rvList.adapter = mFuelConsumptionManagementAdapter
        mFuelConsumptionManagementAdapter.setEmptyView(R.layout.view_custom_empty)

        mFuelConsumptionManagementAdapter.setOnItemClickListener { adapter, view, position ->
            val type = arguments?.getInt("type")
            // For example, type 2 opens CommissionManagementActivity, while type 1 or a null
            // bundle opens FuelConsumptionConfigurationActivity. Either way, the tapped row's
            // cost_id goes along as the "cost_id" extra.
            if (type != null && type!=1){
                val intent = Intent(requireContext(), CommissionManagementActivity::class.java)
                intent.putExtra("cost_id", (mFuelConsumptionManagementAdapter.data[position] as CostDetailModel).cost_id as Serializable)
                startActivity(intent)
            }else{
                val intent = Intent(requireContext(), FuelConsumptionConfigurationActivity::class.java)
                intent.putExtra("cost_id", (mFuelConsumptionManagementAdapter.data[position] as CostDetailModel).cost_id as Serializable)
                startActivity(intent)
            }
        }

        // The two callbacks differ only in that the first passes true as costList's second
        // argument and the second uses its default.
        vb.smrList.init(requireContext(), {
            val type = arguments?.getInt("type")
            mViewModel.costList(type?:1,true)
        }, {
            val type = arguments?.getInt("type")

            mViewModel.costList(type?:1)
        })

    }

    /**
     * autoRefresh triggers the first list callback, so the first load goes through the same path
     * as a manual pull.
     */
    override fun lazyLoadData() {
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.mCostManagementModelLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                // A successful load replaces the whole list and closes both the refresh and the
                // load-more indicators.
                RefreshData.SUCCESS -> {
                    mFuelConsumptionManagementAdapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                // A successful next page is appended to the list, and a null list adds nothing.
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> mFuelConsumptionManagementAdapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                // No further pages, so the list stops offering load-more.
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
        // The event is shared and matched only by this string, so any sender using this name
        // reloads the list.
        eventViewModel.refreshData.observe(viewLifecycleOwner){
            if (it == "FuelConsumptionManagementFragment"){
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
                val type = arguments?.getInt("type")

                // The same type rule as for item taps, but no cost_id extra is passed.
                if (type != null && type!=1){
                    startActivity(Intent(requireContext(), CommissionManagementActivity::class.java))

                }else{
                    startActivity(Intent(requireContext(), FuelConsumptionConfigurationActivity::class.java))
                }
            }
        }
    }


}
