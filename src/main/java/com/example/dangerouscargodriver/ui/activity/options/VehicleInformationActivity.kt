/*
 * Collects a vehicle type, the carried goods categories and a load weight from a DslAdapter list,
 * then hands them to the shared eventViewModel. The list starts in loading status with only the
 * weight footer, and initData asks the view model for the attribute lists. When sgClassLiveData
 * emits, the two choice items are inserted above the footer and the status becomes normal. On
 * confirm, each item is read back, the handler stops at the first missing choice, and a
 * VehicleInformationModel is posted before the screen closes.
 */
package com.example.dangerouscargodriver.ui.activity.options

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityVehicleInformationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.deadWeightCapacity
import com.example.dangerouscargodriver.ui.activity.goods.GoodsCategoryItem
import com.example.dangerouscargodriver.ui.activity.resource.cargo.VehicleTypeItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingWeightItem
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.VehicleInformationViewModel
import java.util.ArrayList

class VehicleInformationActivity :
    BaseAmazingActivity<ActivityVehicleInformationBinding, VehicleInformationViewModel>(
        ActivityVehicleInformationBinding::inflate
    ) {

    val dslAdapter = DslAdapter()
    /**
     * Kept as a field because the confirm handler reads its itemData directly instead of looking
     * it up by tag.
     */
    private var mCargoPackingWeightItem = CargoPackingWeightItem().apply {
        title = "*载重量"
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆信息"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            setAdapterStatus(2) //加载中
            insertFooterItem(mCargoPackingWeightItem)
        }
    }

    override fun initData() {
        mViewModel.attrList()
    }

    override fun createObserver() {
        mViewModel.sgClassLiveData.observe(this){
            dslAdapter.render {
                // Positions 0 and 1 place both choice lists above the weight footer added in
                // initView.
                insertItem(0, VehicleTypeItem(it.truck_class).apply {
                    title = "*车辆类型"
                    maximum = 1
                })
                insertItem(1, GoodsCategoryItem(it.sg_class,true).apply {
                    title = "*承运类别"
                })
                setAdapterStatus(0) //正常
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                val mVehicleInformationModel = VehicleInformationModel()
                //车辆类型
                dslAdapter.findItemByTag("VehicleTypeItem")?.let {
                    val item = it as? VehicleTypeItem ?: return@let
                    if (item.clickList.dlcIsEmpty()){
                        toast("请选择车辆类型")
                        // Returning from onClick means nothing is posted and the screen stays
                        // open.
                        return
                    }else{
                        // Only the first entry of clickList is used.
                        mVehicleInformationModel.mTruckClass=item.clickList[0]
                    }
                }
                //承运类别
                dslAdapter.findItemByTag("GoodsCategoryItem")?.let {
                    val item = it as? GoodsCategoryItem ?: return@let
                    // A category counts as chosen only when clickItem is true; a null clickItem
                    // counts as not chosen.
                    var temporary = ArrayList<SgClass>()
                    item.mCargoCategoryAdapter.data.forEach { sg->
                        if (sg.clickItem==true){
                            temporary.add(sg)
                        }
                    }
                    if (temporary.dlcIsEmpty()){
                        toast("请选择承运类别")
                        return
                    }else{
                        mVehicleInformationModel.mSgClass=temporary
                    }
                }
                //载重量
                if(mCargoPackingWeightItem.itemData.toString().deadWeightCapacity()) {
                    mVehicleInformationModel.mWeight=mCargoPackingWeightItem.itemData.toString().toDoubleOrNull()
                }else{
                    return
                }
                // The value is set before finish, so it is in place as the screen closes.
                eventViewModel.mVehicleInformationModelEvent.value=mVehicleInformationModel
                finish()
            }
        }
    }
}
