/*
 * Hosts the two VehicleFragment pages, sell-car (type 0) and buy-car (type 1), in a ViewPager2
 * tied to a tab layout through ViewPager2Delegate. Titles are matched to pages by list position,
 * so the two lists must stay in the same order.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ExamineVPAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.FragmentVehicleSaleBinding
import com.example.dangerouscargodriver.viewmodel.VehicleSaleViewModel

class VehicleSaleFragment : BaseAmazingFragment<FragmentVehicleSaleBinding, VehicleSaleViewModel>(FragmentVehicleSaleBinding::inflate){

    override fun initView(savedInstanceState: Bundle?) {
        ViewPager2Delegate(vb.vpVehicle, vb.tabDsl)
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(VehicleFragment().newInstance(0))
        fragmentList.add(VehicleFragment().newInstance(1))
        val titleList = arrayListOf("卖车信息", "买车信息")
        vb.vpVehicle.adapter = ExamineVPAdapter(fragmentList, titleList, this)
        // Swiping between pages is turned off, so pages change only by selecting a tab.
        vb.vpVehicle.isUserInputEnabled = false
    }

    override fun initListener() {

    }

    override fun lazyLoadData() {

    }

    override fun onClick(v: View?) {

    }
}
