/*
 * Shows a truck's work and order statistics from a TruckInfoBean.CountDTO passed in the fragment
 * arguments. newInstance stores the DTO under the key base, and initView reads it back. Each text
 * view then gets the value plus a unit, or a dash when the value is missing or zero.
 */
package com.example.dangerouscargodriver.ui.activity.truck.fragment

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.databinding.FragmentVehicleDataBinding
import com.example.dangerouscargodriver.viewmodel.VehicleDataViewModel

class VehicleDataFragment
    : BaseAmazingFragment<FragmentVehicleDataBinding, VehicleDataViewModel>(FragmentVehicleDataBinding::inflate) {
    // Called on an existing instance, it returns a new fragment rather than this one.
    fun newInstance(base: TruckInfoBean.CountDTO): VehicleDataFragment {
        val args = Bundle()
        args.putSerializable("base", base)
        val fragment = VehicleDataFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the arguments lack base, since the cast is to a non-null type.
        val base = arguments?.getSerializable("base") as TruckInfoBean.CountDTO


        vb.tvSettledTime.text = base.base.settledTime

        vb.tvWorkTime.text = when {
            base.base.workTime != null && base.base.workTime != 0.0 -> "${base.base.workTime ?: "0"}H"
            else -> "-"
        }

        vb.tvWorkWeight.text = when {
            base.base.workWeight != null && base.base.workWeight.toDoubleOrNull() != 0.0 -> "${base.base.workWeight ?: "0"}吨"
            else -> "-"
        }

        vb.tvTotal.text = when {
            base.order.total != null && base.order.total.toDoubleOrNull() != 0.0 -> "${base.order.total ?: "0"}单"
            else -> "-"
        }

        vb.tvRevenue.text = when {
            base.order.revenue != null && base.order.revenue.toDoubleOrNull() != 0.0 -> "${base.order.revenue ?: "0"}"
            else -> "-"
        }
    }

    override fun lazyLoadData() {

    }

    override fun onClick(v: View?) {

    }

    override fun initListener() {

    }
}
