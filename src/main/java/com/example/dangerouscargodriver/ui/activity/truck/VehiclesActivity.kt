/*
 * Hosts the vehicle-management screen: a titled page whose back button finishes the activity, and
 * a ViewPager2 holding TruckListFragment and TrailerListFragment. ViewPager2Delegate links the
 * pager to the tabDsl tab layout, and each fragment loads its own data.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityVehiclesBinding

class VehiclesActivity : BaseAmazingActivity<ActivityVehiclesBinding, BaseViewModel>(ActivityVehiclesBinding::inflate){

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
        // Page 0 is the truck list and page 1 the trailer list.
        vb.vpMain.adapter = ActivityVPAdapter(
            arrayListOf<Fragment>(
                TruckListFragment(),
                TrailerListFragment(),
            ), null, this@VehiclesActivity
        )
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View) {

    }
}
