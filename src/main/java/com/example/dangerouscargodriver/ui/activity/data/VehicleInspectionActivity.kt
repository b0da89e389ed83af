/*
 * Shows inspection records filtered by a numeric status code and optional search text, and reloads
 * them through the view model whenever the filter changes. initData reads the starting status from
 * the intent, checks the matching radio button, then requests the list with no search text. Later
 * requests come from radio changes and the search button, which both pass the current search box
 * text. Each list the view model publishes replaces the adapter's contents.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityVehicleInspectionBinding
import com.example.dangerouscargodriver.ui.activity.data.adapter.VehicleInspectionAdapter
import com.example.dangerouscargodriver.viewmodel.VehicleInspectionViewModel

class VehicleInspectionActivity : BaseAmazingActivity<ActivityVehicleInspectionBinding,VehicleInspectionViewModel>(ActivityVehicleInspectionBinding::inflate) {

    var mVehicleInspectionAdapter:VehicleInspectionAdapter = VehicleInspectionAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车检数据"
        vb.title.ibBack.setOnClickListener { finish() }
        this.immersiveRes(R.color.base_yellow, true)
        vb.rvList.bindHeadScrollView(vb.swipeHorizontalView)
        vb.rvList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        vb.rvList.adapter = mVehicleInspectionAdapter
        // The empty-view layout is shown in place of rows whenever the list set on the adapter has
        // no items.
        mVehicleInspectionAdapter.setEmptyView(R.layout.view_custom_empty)
        // Inflating with rvList as parent but attachToRoot false gives the footer RecyclerView
        // layout params, while the adapter attaches it itself.
        mVehicleInspectionAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_no_more,vb.rvList,false))

        // p1 is the checked button id; ids outside the four cases leave the status unchanged but
        // still trigger a reload.
        vb.rgClick.setOnCheckedChangeListener { p0, p1 ->
            when(p1){
                R.id.rb_all->mViewModel.checkDrivingStatus=0
                R.id.rb_normal->mViewModel.checkDrivingStatus=1
                R.id.rb_abnormal->mViewModel.checkDrivingStatus=2
                R.id.rb_un_submit->mViewModel.checkDrivingStatus=3
                else->{}
            }
            mViewModel.checkDrivingLogList(vb.etSearch.text.toString())
        }
    }

    override fun initData() {
        // Defaults to 0 (all) when the extra is missing; a value outside 0..3 checks no button but
        // is still kept as the filter.
        mViewModel.checkDrivingStatus = intent.getIntExtra("checkDrivingStatus",0)
        when(mViewModel.checkDrivingStatus){
            0->vb.rbAll.isChecked = true
            1->vb.rbNormal.isChecked = true
            2->vb.rbAbnormal.isChecked = true
            3->vb.rbUnSubmit.isChecked = true
            else->{}
        }

        // The first load passes null instead of the search text.
        mViewModel.checkDrivingLogList(null)
    }


    override fun createObserver() {

        mViewModel.checkDrivingLogListLiveData.observe(this){
            // setList replaces the whole list on each emission rather than appending, so search
            // results never accumulate.
            mVehicleInspectionAdapter.setList(it)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSearch)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_search->{
                mViewModel.checkDrivingLogList(vb.etSearch.text.toString())
            }
        }
    }


}
