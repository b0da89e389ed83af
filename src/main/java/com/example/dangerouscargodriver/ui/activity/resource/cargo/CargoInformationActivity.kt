/*
 * Collects cargo details (goods category, up to three vehicle types and weight) in a list built
 * from adapter items, then checks them and hands the result back through a shared event before
 * closing. An incoming model from the intent pre-fills the form. Its weight is written into the
 * weight item after layout, and its category and vehicle types are marked selected when the view
 * model's lists arrive. Row order comes from fixed insert indexes, and the confirm click reads the
 * selections back from items found by tag.
 */
package com.example.dangerouscargodriver.ui.activity.resource.cargo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCargoInformationBinding
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.goods.GoodsCategoryItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingWeightItem
import com.example.dangerouscargodriver.viewmodel.CargoInformationViewModel

class CargoInformationActivity :
    BaseAmazingActivity<ActivityCargoInformationBinding, CargoInformationViewModel>(
        ActivityCargoInformationBinding::inflate
    ) {
    /**
     * Holds the model being edited. initView creates it from the "data" extra or as an empty
     * model, so later steps treat it as present but still use safe calls.
     */
    private var mCargoInformationCallBackModel: CargoInformationCallBackModel? = null
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "货物信息"
        vb.title.ibBack.setOnClickListener { finish() }

        // With no extra, an empty model starts the form, and each field fails its check on confirm
        // until it is set.
        mCargoInformationCallBackModel = intent.getParcelableExtra("data") ?: CargoInformationCallBackModel()

        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Only the goods-name row and the weight item are rendered here; the category and vehicle
        // rows are inserted later by the observers.
        dslAdapter.render {
            dslItem(R.layout.item_selection_of_goods_name) { }
            insertItem(3, mCargoPackingWeightItem)
        }
        //回填已有的重量
        vb.rvDsl.post {
            // This runs inside a post to the list, so the weight item's view holder exists before
            // the stored weight is pushed into it with the "update_et_weight" payload.
            if (mCargoInformationCallBackModel?.mWeight.dlcIsNotEmpty()) {
                mCargoPackingWeightItem.setWeight = mCargoInformationCallBackModel?.mWeight.toString()
                mCargoPackingWeightItem.updateAdapterItem("update_et_weight")
            }
        }
    }

    override fun initData() {
        // Loading the attributes feeds the two LiveData observers below, which add the category
        // and vehicle rows.
        mViewModel.attrList()
    }

    override fun createObserver() {
        // Before rendering, only the category whose class_id equals the one already chosen is
        // marked as clicked, so reopening the screen shows the previous choice.
        mViewModel.sgClassLiveData.observe(this) { sgClassArrayList ->
            //回调处理
            if (mCargoInformationCallBackModel?.mSgClass.dlcIsNotEmpty()) {
                sgClassArrayList.forEach { bean ->
                    bean.clickItem = (mCargoInformationCallBackModel?.mSgClass?.class_id == bean.class_id)
                }
            }
            dslAdapter.render {
                // Index 1 places the category row after the goods-name row.
                insertItem(1, GoodsCategoryItem(sgClassArrayList))
            }
        }
        mViewModel.truckClassLiveData.observe(this) { truckClassArrayList ->
            //回调处理
            if (mCargoInformationCallBackModel?.mTruckClassList.dlcIsNotEmpty()) {
                // Each fetched truck class is compared by class_id with every previously chosen
                // one. Matches are flagged, so both the grid and clickList start with them.
                truckClassArrayList.forEach { truckClassBean ->
                    //已选中的
                    mCargoInformationCallBackModel?.mTruckClassList?.forEach { tcb ->
                        if (truckClassBean.class_id == tcb.class_id) {
                            truckClassBean.isChick = true
                        }
                    }
                }
            }
            dslAdapter.render {
                insertItem(2, VehicleTypeItem(truckClassArrayList).apply {
                    // Seeding clickList with the pre-selected classes makes the three-item limit
                    // in VehicleTypeItem count them.
                    clickList.addAll(truckClassArrayList.filter { it.isChick })
                })
            }
        }
    }

    val dslAdapter: DslAdapter = DslAdapter()

    /**
     * A single weight item instance is kept, so the restore step and the confirm click reach the
     * same row.
     */
    private val mCargoPackingWeightItem: CargoPackingWeightItem = CargoPackingWeightItem()

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // The lookup depends on an item carrying the "GoodsCategoryItem" tag. If several
                // entries have clickItem set, the last one in list order wins.
                dslAdapter.findItemByTag("GoodsCategoryItem")?.let {
                    if (it is GoodsCategoryItem) {
                        it.mCargoCategoryAdapter.data.forEach {
                            if (it.clickItem) {
                                mCargoInformationCallBackModel?.mSgClass = it
                            }
                        }
                    }
                }
                dslAdapter.findItemByTag("VehicleTypeItem")?.let {
                    if (it is VehicleTypeItem) {
                        // This assigns the item's clickList itself, so the returned model holds
                        // the same list object that the grid edits.
                        mCargoInformationCallBackModel?.mTruckClassList = it.clickList
                    }
                }
                //提交时从输入框读取重量
                mCargoInformationCallBackModel?.apply {
                    // The text is read straight from the field, and a blank or unparsable entry
                    // becomes null. For example, "12.5" gives 12.5, while "abc" or "" gives null.
                    mWeight =
                        mCargoPackingWeightItem.itemViewHolder()?.et(R.id.et_weight)?.text.toString()
                            .toDoubleOrNull()
                }
                // The checks run in a fixed order and only the first failure is shown. A zero or
                // negative weight is rejected only after the presence checks pass.
                if (mCargoInformationCallBackModel?.mHazardousGoodsModel.dlcIsEmpty()) {
                    "请选择货物名称".toast()
                } else if (mCargoInformationCallBackModel?.mSgClass.dlcIsEmpty()) {
                    "请选择货物类别".toast()
                } else if (mCargoInformationCallBackModel?.mTruckClassList.dlcIsEmpty()) {
                    "请选择所需车型".toast()
                } else if (mCargoInformationCallBackModel?.mWeight.dlcIsEmpty()) {
                    "请输入货物重量".toast()
                } else if ((mCargoInformationCallBackModel?.mWeight ?: 0.0) <= 0) {
                    "货物重量必须>0".toast()
                } else {
                    // Publishing through the shared event view model is how the caller receives
                    // the result, and finish runs only after it is set.
                    eventViewModel.cargoInformationCallBackModelEvent.value =
                        mCargoInformationCallBackModel
                    finish()
                }
            }
        }
    }
}
