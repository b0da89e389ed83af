/*
 * Lists trucks for the int "truck_status" extra and opens the details screen for a tapped row.
 * initView sets up a vertical RecyclerView with the adapter and a header. initData requests the
 * list, and each emission replaces the adapter's data. A tap sends that row's tid as the "tid"
 * extra, which the details screen reads.
 */
package com.example.dangerouscargodriver.ui.activity.vehicle

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityVehicleDistributionListBinding
import com.example.dangerouscargodriver.viewmodel.VehicleDistributionListViewModel

class VehicleDistributionListActivity :
    BaseAmazingActivity<ActivityVehicleDistributionListBinding, VehicleDistributionListViewModel>(
        ActivityVehicleDistributionListBinding::inflate
    ) {

    /**
     * Created with the default constructor argument, so every row's lin view is visible.
     */
    private val mVehicleDistributionListAdapter: VehicleDistributionListAdapter = VehicleDistributionListAdapter()


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆列表"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mVehicleDistributionListAdapter

        mVehicleDistributionListAdapter.setHeaderView(getHeaderDataView(), 0, 1)
        // The click position is used directly as an index into the adapter's data to get the tid.
        mVehicleDistributionListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, VehicleDistributionDetailsActivity::class.java).apply {
                putExtra("tid", mVehicleDistributionListAdapter.data[position].tid)
            })
        }

    }

    override fun initData() {
        // If the extra is absent, getIntExtra returns 0, and that 0 is sent to the request
        // unchanged.
        mViewModel.truckNoSpread(intent.getIntExtra("truck_status", 0))
    }

    override fun createObserver() {
        mViewModel.truckSpreadListLiveData.observe(this) {
            // setList replaces the whole list on each emission instead of appending to it.
            mVehicleDistributionListAdapter.setList(it)
        }

    }

    override fun initListener() {
        setOnClick(vb.ivPositioning)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_positioning -> {
                finish()
            }
        }
    }

    /**
     * The header is inflated with rvList as the parent so that it gets layout params, but it is
     * not attached; setHeaderView adds it.
     */
    private fun getHeaderDataView(): View {
        return layoutInflater.inflate(R.layout.item_vehicle_list_header, vb.rvList, false)
    }
}
