/*
 * Lets the user pick either a cargo (goods name, class and weight) or a packing (packing model,
 * packing class and count) on one list screen, depending on the type extra, and sends the choice
 * back through the shared eventViewModel. initView builds the adapter items and wires their
 * callbacks, initData asks CargoPackingViewModel to load the lists for the current type, and
 * createObserver pushes each loaded list into its item and rebinds that item with a payload
 * string. A CargoEventModel passed in as JSON preselects the goods, class and weight. On confirm,
 * onClick checks the cargo input, stores weight and history in MMKV, sets the result on the normal
 * or the B event chosen by PlanB, and closes.
 */
package com.example.dangerouscargodriver.ui.activity.resource

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.bean.event.PackingEventModel
import com.example.dangerouscargodriver.databinding.ActivityCargoPackingBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoCategoryItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoListHistoryItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoListItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingWeightItem
import com.example.dangerouscargodriver.ui.activity.resource.item.NumberOfPackagesItem
import com.example.dangerouscargodriver.ui.dialog.CargoNameBottomDialog
import com.example.dangerouscargodriver.ui.dialog.WholeCargoBottomDialog
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CargoPackingViewModel

/**
 * Keeps the rendered items as fields so that callbacks and observers can still change them after
 * the list has been built.
 */
class CargoPackingActivity :
    BaseAmazingActivity<ActivityCargoPackingBinding, CargoPackingViewModel>(ActivityCargoPackingBinding::inflate) {

    //货物名称
    var mCargoListItem: CargoListItem? = null

    //货物名称历史数据
    var mCargoListHistoryItem: CargoListHistoryItem? = null

    //货物类别
    private var mCargoCategoryItem: CargoCategoryItem? = null

    //重量
    private var mCargoPackingWeightItem = CargoPackingWeightItem()

    //包装个数
    private var mNumberOfPackagesItem = NumberOfPackagesItem()

    /**
     * Read once from the intent. A missing extra yields 1, so the screen falls back to the
     * packaged layout, and only 0 takes the bare-cargo path everywhere below.
     */
    val type: Int? by lazy { intent.getIntExtra("type", 1) }//1:有包装货物 0:裸货
    /**
     * Picks the B variants of the result events in onClick. It is false when the extra is absent.
     */
    private val planB by lazy { intent.getBooleanExtra("PlanB", false) }
    val dslAdapter: DslAdapter = DslAdapter()
    /**
     * The caller's earlier selection, sent as JSON and parsed lazily on first use. It preselects
     * the goods, the class and the weight.
     */
    private val mCargoEventModel: CargoEventModel? by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("CargoEventModel"),
            CargoEventModel::class.java
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        if (type == 0) {
            vb.title.headTitle.text = "货物信息"
        } else {
            vb.title.headTitle.text = "包装信息"

        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Each callback below is a lambda stored on the item and invoked by the item itself. The
        // lambdas read the fields when they run, so mCargoCategoryItem may still be unset at this
        // point.
        mCargoListItem = CargoListItem(type)
        mCargoListItem!!.addClick = {
            CargoNameBottomDialog(mCargoListItem!!.type) {
            }.show(
                supportFragmentManager,
                "CargoNameBottomDialog"
            )
        }
        // The goods chosen in the dialog replace the current selection, and the item rebinds with
        // the update_data payload.
        mCargoListItem!!.allClick = {
            WholeCargoBottomDialog {
                mCargoListItem!!.clickHazardousGoodsModel = it
                mCargoListItem!!.updateAdapterItem("update_data")
            }.show(
                supportFragmentManager,
                "WholeCargoBottomDialog"
            )
        }
        // When the goods item reports a class id, it is pushed into the category item. The safe
        // calls do nothing if the category item does not exist yet.
        mCargoListItem!!.class_id = {
            mCargoCategoryItem?.class_id = it
            mCargoCategoryItem?.updateAdapterItem("update_class_id")
        }
        mCargoListHistoryItem = CargoListHistoryItem()
        mCargoListHistoryItem!!.clickCargoListHistory = {
            mCargoListItem?.clickHazardousGoodsModel = it
            mCargoListItem?.updateAdapterItem("update_cargo")
        }
        // Removes the history row from the list when that item asks for its own deletion.
        mCargoListHistoryItem!!.deleteCargoHistoryListInvoke = {
            dslAdapter.render {
                removeItem(mCargoListHistoryItem!!)
            }
        }
        mCargoCategoryItem = CargoCategoryItem(type)
        // Bare cargo shows name, history, category and weight, and the history row is added only
        // when MMKV returns a non-null list. Packaged goods show name, category and package count,
        // so the weight item is never rendered for type 1.
        if (type == 0) {
            dslAdapter.render {
                addLastItem(mCargoListItem!!)
                MMKVUtils.getCargoHistoryList()?.let {
                    mCargoListHistoryItem!!.cargoListHistory = it
                    addLastItem(mCargoListHistoryItem!!)
                }
                addLastItem(mCargoCategoryItem!!)
                addLastItem(mCargoPackingWeightItem)
            }
        } else {
            dslAdapter.render {
                addLastItem(mCargoListItem!!)
                addLastItem(mCargoCategoryItem!!)
                addLastItem(mNumberOfPackagesItem)
            }
        }
        // Queued on the RecyclerView's message loop, so it runs after initView and the render
        // calls above have finished. A non-empty weight from the caller is written into the weight
        // item, which then rebinds with update_et_weight.
        vb.rvDsl.post {
            if (mCargoEventModel?.sg_weight.dlcIsNotEmpty()) {
                mCargoPackingWeightItem.setWeight = mCargoEventModel?.sg_weight
                mCargoPackingWeightItem.updateAdapterItem("update_et_weight")
            }
          logd("收到已经选的 "+ GsonUtils.toJson(mCargoEventModel))
        }
    }

    /**
     * Type 0 loads the goods and attribute lists, and any other type loads the packing list and
     * packing specifications. It also runs again when refreshData emits CargoPackingActivity.
     */
    override fun initData() {
        if (type == 0) {
            mViewModel.hazardousGoodsList()
            mViewModel.attrList()
        } else {
            mViewModel.packingList()
            mViewModel.getPackingSpecifications()
        }
    }

    override fun createObserver() {
        // Each delivery replaces the list and sets the selection back to the caller's goods, which
        // may be null.
        mViewModel.mHazardousGoodsModelLiveData.observe(this) { list ->
            mCargoListItem?.data = list
            mCargoListItem?.clickHazardousGoodsModel = mCargoEventModel?.goods
            mCargoListItem?.updateAdapterItem("update_data")
        }
        mViewModel.mSgClass.observe(this) { list ->
            mCargoCategoryItem?.data = list
            if (type == 0 && mCargoEventModel?.sg_class?.class_id.dlcIsNotEmpty()) {
                // Applied only to the goods' own list (type 0) when the caller passed a class id,
                // so an empty value never overwrites a class already chosen on screen, and the
                // goods' class never marks a packing grade.
                mCargoCategoryItem?.class_id = mCargoEventModel?.sg_class?.class_id
            }
            mCargoCategoryItem?.updateAdapterItem("update_data")
        }
        // Handles two keys. The hazardousGoodsList key reloads the list for the current type with
        // select = true, and the CargoPackingActivity key reruns initData. Any other value is
        // ignored.
        eventViewModel.refreshData.observe(this) {
            if (it == "CargoPackingActivity_hazardousGoodsList") {
                logd("去选中第一个")
                if (type == 0) {
                    mViewModel.hazardousGoodsList(select = true)
                } else {
                    mViewModel.packingList(select = true)
                }
            }else if(it == "CargoPackingActivity"){
                initData()
            }
        }
        // Packing models go into the same name item as packageList, which then rebinds with
        // update_package.
        mViewModel.mPackingListLiveData.observe(this){ list ->
            mCargoListItem?.packageList = list
            mCargoListItem?.updateAdapterItem("update_package")
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // Bare cargo needs goods, a class and a weight, checked in that order. The first
                // failing check shows a toast and returns, so the screen stays open. Weight
                // traces: 0 parses to 0.0 and gets the must-be-positive toast; 0.005 fails the <=
                // 0.01 check with the format toast; abc parses to null, becomes 0.0 and gets the
                // same format toast; 0.01 is also rejected, while 0.02 passes.
                if (type == 0) {
                    if (mCargoListItem?.clickHazardousGoodsModel == null) {
                        toast("请选择货物名称")
                        return
                    } else if (mCargoCategoryItem?.clickSgClass == null) {
                        toast("请选择货物类别")
                        return
                    } else if (mCargoPackingWeightItem.itemViewHolder()
                            ?.et(R.id.et_weight)?.text.dlcIsEmpty()
                    ) {
                        toast("请输入货物重量")
                        return
                    } else if (mCargoPackingWeightItem.itemViewHolder()
                            ?.et(R.id.et_weight)?.text.toString().toDoubleOrNull() == 0.0
                    ) {
                        toast("货物重量必须>0")
                        return
                    } else if ((mCargoPackingWeightItem.itemViewHolder()
                            ?.et(R.id.et_weight)?.text.toString()
                            .toDoubleOrNull() ?: 0.0) <= 0.01
                    ) {
                        toast("货物重量格式输入错误")
                        return
                    }
                    // Reached only after every check has passed, so the stored weight and goods
                    // history come from a confirmed selection.
                    MMKVUtils.setWeightListToDouble(
                        mCargoPackingWeightItem.itemViewHolder()
                            ?.et(R.id.et_weight)?.text.toString()
                    )
                    mCargoListItem?.clickHazardousGoodsModel?.let {
                        MMKVUtils.setCargoHistoryListToModel(it)
                    }
                    // The CargoEventModel holds the same contents either way, and planB only
                    // decides which LiveData it is set on.
                    if (planB) {
                        eventViewModel.bankCargoEventModelEventB.value = CargoEventModel().apply {
                            goods = mCargoListItem?.clickHazardousGoodsModel
                            sg_class = mCargoCategoryItem?.clickSgClass
                            sg_weight =
                                mCargoPackingWeightItem.itemViewHolder()?.et(R.id.et_weight)?.text
                                    .toString()
                        }
                    } else {
                        eventViewModel.bankCargoEventModelEvent.value = CargoEventModel().apply {
                            goods = mCargoListItem?.clickHazardousGoodsModel
                            sg_class = mCargoCategoryItem?.clickSgClass
                            sg_weight =
                                mCargoPackingWeightItem.itemViewHolder()?.et(R.id.et_weight)?.text
                                    .toString()
                        }
                    }
                } else {
                    // The packing path runs no checks. The packing model and category may be null,
                    // the count is passed on as it is, and the category selection travels as
                    // sg_packing_type_id.
                    if (planB) {
                        eventViewModel.packingEventModelEventB.value = PackingEventModel().apply {
                            packing = mCargoListItem?.clickPackingListModel
                            sg_packing_type_id = mCargoCategoryItem?.clickSgClass
                            packing_number = mNumberOfPackagesItem.number
                        }
                    } else {
                        eventViewModel.packingEventModelEvent.value = PackingEventModel().apply {
                            packing = mCargoListItem?.clickPackingListModel
                            sg_packing_type_id = mCargoCategoryItem?.clickSgClass
                            packing_number = mNumberOfPackagesItem.number
                        }
                    }
                }
                // Closes in both branches once the event value is set. Only the cargo checks
                // return early and keep the screen open.
                finish()
            }
        }
    }

}
