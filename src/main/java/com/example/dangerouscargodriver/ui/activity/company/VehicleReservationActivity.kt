/*
 * Runs the vehicle booking screen. initData asks the view model for attribute data, and each
 * emission re-renders a vertical DslAdapter list through VehicleReservationRender. Item callbacks
 * write the picked start and end ids into public fields, and the category pick is kept in
 * categorySgClass. On submit the phone, goods name, category and weight are checked in that order,
 * the first failure stops the submit, and then an order request is sent. Any emission of the order
 * result closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityVehicleReservationBinding
import com.example.dangerouscargodriver.ext.goodsNameVerification
import com.example.dangerouscargodriver.ext.goodsWeight
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.VehicleReservationViewModel

class VehicleReservationActivity :
    BaseAmazingActivity<ActivityVehicleReservationBinding, VehicleReservationViewModel>(
        ActivityVehicleReservationBinding::inflate
    ) {

    var dslAdapter = DslAdapter()
    @JvmField
    var startCityId: String? = null
    @JvmField
    var endCityId: String? = null
    /**
     * Read only at submit, where it is checked first and then supplies the class_id.
     */
    @JvmField
    var categorySgClass: SgClass? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆预约"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        // The decoration is attached once here, so later re-renders reuse it and do not stack new
        // ones.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

    }

    override fun initData() {
        mViewModel.attrList()
    }

    override fun createObserver() {
        mViewModel.apply {
            mAttrBeanLiveData.observe(this@VehicleReservationActivity) {
                // render replaces the item list from the latest attribute bean, so a second
                // emission rebuilds every item and clears any typed input.
                dslAdapter.render {
                    VehicleReservationRender(this@VehicleReservationActivity, it).invoke(this)
                }
            }
            // The emitted value is ignored; any emission ends the screen.
            mOrderPortalTruck.observe(this@VehicleReservationActivity) {
                finish()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvClose, vb.tvSubmit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_submit -> {
                // The comparison with true also stops the submit when the tagged item, its view
                // holder or the field is missing, because a null result is not true.
                if (dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()
                            ?.et(R.id.et_phone)
                            ?.getText()?.phoneVerification() != true) {
                    return
                }
                if (dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()
                            ?.et(R.id.et_sg_name)
                            ?.getText()?.goodsNameVerification() != true) {
                    return
                }
                // Only this check shows its own toast, because the category comes from a dialog
                // and not from a text field.
                if (dlcIsEmpty(categorySgClass)) {
                    toast("请选择货物类别")
                    return
                }
                if (dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()
                        ?.et(R.id.et_weight)
                        ?.getText()?.goodsWeight() != true) {
                    return
                }
                mViewModel.orderPortalTruck(
                    intent.getIntExtra("truck_id", 0),
                    startCityId,
                    endCityId,
                    dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()?.et(R.id.et_phone)?.getText().toString(),
                    dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()?.et(R.id.et_sg_name)?.getText().toString(),
                    categorySgClass?.class_id,
                    dslAdapter.findItemByTag("vehicleReservationInformation")?.itemViewHolder()?.et(R.id.et_weight)?.getText().toString().toDoubleOrNull(),
                    dslAdapter.findItemByTag("remake")?.itemViewHolder()?.et(R.id.et_remarks)?.getText()
                        ?.toString()
                )

            }
        }
    }

}
