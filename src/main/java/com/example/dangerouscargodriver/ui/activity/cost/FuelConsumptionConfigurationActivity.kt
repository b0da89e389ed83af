/*
 * Lets the user add or edit one fuel-consumption configuration, made up of a name, a type picked
 * in a single-choice bottom dialog, one or two consumption values and a set of trucks chosen in a
 * separate screen. The "cost_id" intent extra picks the mode: a nonzero id loads the record
 * through costDetail and shows the delete button, while zero means a new entry. Results from the
 * view model come back through LiveData observers registered in createObserver. The truck choice
 * flows through the shared eventViewModel.selectVehicleEvent, which both the selection screen and
 * the loaded record feed. A successful save or delete posts a refresh key and closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityFuelConsumptionConfigurationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.select.SelectVehicleActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.FuelConsumptionConfigurationViewModel

/**
 * 油耗管理配置
 */
class FuelConsumptionConfigurationActivity :
    BaseAmazingActivity<ActivityFuelConsumptionConfigurationBinding, FuelConsumptionConfigurationViewModel>(
        ActivityFuelConsumptionConfigurationBinding::inflate
    ) {

    //类别
    private var classDialog: SelectDialog<SgClass>? = null

    /**
     * Only the header is set up here; pressing back simply finishes without saving.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "油耗管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Builds the type dialog, chooses add or edit layout from cost_id, limits the numeric inputs,
     * then asks the view model whether the guide should appear.
     */
    override fun initData() {
        //类别选择弹窗
        classDialog = SelectDialog<SgClass>().apply {
            // The dialog takes the list held in costDialogDate when initData runs.
            setData(mViewModel.costDialogDate)
            setDialogStyle(DialogStyle.BOTTOM)
            // 设置网格布局
            setSpanCount(2)
            // 最多选择一项
            setMaximum(1)
            setItemMarginEnd(31f)
            setItemMarginBottom(0f)
            setRvPaddingStart(30f)
            setRvPaddingEnd(30f)
            setRvPaddingTop(10f)
            // 这里控制是否为树状数据
            setTreeArray(false)
            setGetTitle { it.text = "油耗类型" }
            // Only the first selected item is used, which matches the single-choice limit. Type id
            // 1 shows both fields and relabels etLoad as unloaded consumption; any other id hides
            // the second field and uses etLoad for the combined value. Both branches clear both
            // inputs so numbers typed for the previous type are not kept.
            setBackchickList {
                //选中回调
                vb.tvClass.text = it[0].class_name
                mViewModel.selectSgClass = it[0]
                if (mViewModel.selectSgClass.class_id == 1) {
                    //双值
                    vb.rlTwo.visible()
                    vb.etHeavyLoad.setText("")
                    vb.tvLoad.text = "空载油耗"
                    vb.etLoad.setText("")
                } else {
                    vb.rlTwo.gone()
                    vb.etHeavyLoad.setText("")
                    vb.tvLoad.text = "综合油耗"
                    vb.etLoad.setText("")
                }

            }

        }

        // A missing extra reads as the default 0, so it also means add mode.
        if (intent.getIntExtra("cost_id", 0) != 0) {
            mViewModel.costDetail(intent.getIntExtra("cost_id", 0))
            vb.tvDelete.visible()
            vb.llSave.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            vb.tvDelete.gone()
            vb.llSave.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
        // The input filter is limited to one decimal digit plus a 150-character cap; the 0.1–99.9
        // range is enforced only when saving.
        vb.etHeavyLoad.filters = arrayOf(DecimalDigitsInputFilter(1), InputFilter.LengthFilter(150))
        vb.etLoad.filters = arrayOf(DecimalDigitsInputFilter(1), InputFilter.LengthFilter(150))


        //如果是第一次则展示弹窗
        mViewModel.promptPageStatus()
    }


    override fun createObserver() {
        // This runs both after the vehicle screen and after a record loads (see
        // costDetailLiveData), so the label logic is shared. For example, three trucks show
        // "<first truck_no>等3辆"; one truck shows its number; an empty or null list sets null text.
        eventViewModel.selectVehicleEvent.observe(this) { trucks ->
            logd("${trucks.size}选中的项==========")
            mViewModel.selectTruck = trucks
            if ((mViewModel.selectTruck?.size ?: 0) > 1) {
                vb.tvTruck.text = "${mViewModel.selectTruck?.get(0)?.truck_no}等${
                    mViewModel.selectTruck?.size ?: 0
                }辆"
            } else {
                vb.tvTruck.text = mViewModel.selectTruck?.firstOrNull()?.truck_no
            }
        }

        // Only a true value reacts; the toast text depends on whether the screen was in add or
        // edit mode.
        mViewModel.saveCostLiveData.observe(this) {
            if (it) {
                if (intent.getIntExtra("cost_id", 0) == 0) {
                    "添加成功".toast()
                } else {
                    "修改成功".toast()
                }

                // The string names the list screen that should reload.
                eventViewModel.refreshData.setValue("FuelConsumptionManagementFragment")
                finish()
            }
        }

        // Rebuilds selectSgClass from the record so that save validates against the stored type.
        // For type 1, value_one fills the heavy field and value_two fills etLoad; for other types,
        // value_one goes into etLoad.
        mViewModel.costDetailLiveData.observe(this) {
            mViewModel.selectSgClass = SgClass().apply {
                class_id = it.cost_type_id
                class_name = it.cost_type_name
            }
            vb.tvClass.text = it.cost_type_name
            vb.etCostName.setText(it.cost_name)
            if (it.cost_type_id == 1) {
                vb.rlTwo.visible()
                vb.etHeavyLoad.setText(it.value_one)
                vb.tvLoad.text = "空载油耗"
                vb.etLoad.setText(it.value_two)
            } else {
                vb.rlTwo.gone()
                vb.etHeavyLoad.setText("")
                vb.tvLoad.text = "综合油耗"
                vb.etLoad.setText(it.value_one)
            }
            // Pushing the record's trucks through the shared event reuses the label update above
            // and fills selectTruck.
            eventViewModel.selectVehicleEvent.setValue(it.truck_list)
        }
        // Any emitted value is treated as a successful delete.
        mViewModel.delCostLiveData.observe(this) {
            "删除成功".toast()
            eventViewModel.refreshData.setValue("FuelConsumptionManagementFragment")
            finish()
        }
        // Status 0 means the guide has not been shown yet, so it opens once here.
        mViewModel.promptPageStatusLiveData.observe(this) {
            if (it.status == 0) {
                CostManagementGuideDialog().show(supportFragmentManager, "CostManagementGuideDialog")
            }
        }
    }

    override fun initListener() {
        // Clicks from these four views are dispatched by id in onClick.
        setOnClick(vb.tvClass, vb.tvTruck, vb.tvSave, vb.tvDelete)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_class -> classDialog?.show(supportFragmentManager, "classDialog")
            // The current truck ids are sent as "TruckIds" only when something is already
            // selected. The new selection comes back through selectVehicleEvent, not through an
            // activity result.
            R.id.tv_truck -> {
                val intent = Intent(this, SelectVehicleActivity::class.java)
                if ((mViewModel.selectTruck?.size ?: 0) > 0) {
                    val tids = ArrayList<Int?>()
                    mViewModel.selectTruck?.let { trucks ->
                        trucks.forEach {
                            tids.add(it?.tid)
                        }
                    }
                    intent.putIntegerArrayListExtra("TruckIds", tids)
                }
                intent.putExtra("cost_id", this.intent.getIntExtra("cost_id", 0))
                intent.putExtra("close", true)
                startActivity(intent)
            }
            R.id.tv_save -> {
                // Checks run in order (name, then values for the chosen type); the first failure
                // shows a toast and stops the save.
                if (DlcTextUtils().isEmpty(vb.etCostName.text)) {
                    "请输入配置名称".toast()
                    return
                } else {
                    // Only the trimmed name is checked against the pattern, and the save call
                    // below sends the same trimmed text.
                    if (!RegexUtils.isCostNo(vb.etCostName.text.toString().trim { it <= ' ' })) {
                        "配置名称限制输入1-18中文，英文或数字".toast()
                        return
                    }
                }

                // Type id 1 needs both the heavy-load and unloaded values.
                if (mViewModel.selectSgClass.class_id == 1) {
                    //双值
                    if (DlcTextUtils().isEmpty(vb.etHeavyLoad.text)) {
                        "请输入重载油耗".toast()
                        return
                    } else {
                        // Unparsable text becomes 0.0 and fails the lower bound. For example,
                        // "100" gives 100.0, which is above 99.9 and is rejected, while "0.1"
                        // passes.
                        if (!(0.1 <= (vb.etHeavyLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) && (vb.etHeavyLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) <= 99.9)
                        ) {
                            "重载油耗限制输入0.1-99.9".toast()
                            return
                        }
                    }

                    if (DlcTextUtils().isEmpty(vb.etLoad.text)) {
                        "请输入空载油耗".toast()
                        return
                    } else {
                        if (!(0.1 <= (vb.etLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) && (vb.etLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) <= 99.9)
                        ) {
                            "空载油耗限制输入0.1-99.9".toast()
                            return
                        }
                    }
                } else {
                    // Single-value types validate only etLoad.
                    if (DlcTextUtils().isEmpty(vb.etLoad.text)) {
                        "请输入综合油耗".toast()
                        return
                    } else {
                        if (!(0.1 <= (vb.etLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) && (vb.etLoad.text.toString().toDoubleOrNull()
                                ?: 0.0) <= 99.9)
                        ) {
                            "综合油耗限制输入0.1-99.9".toast()
                            return
                        }
                    }
                }
                // The heavy-load text is always sent; for single-value types it was cleared to "".
                // The last argument is null in add mode and the record id in edit mode.
                mViewModel.saveCost(
                    vb.etCostName.text.toString().trim { it <= ' ' },
                    vb.etHeavyLoad.text.toString(),
                    vb.etLoad.text.toString(),
                    if (intent.getIntExtra(
                            "cost_id",
                            0
                        ) != 0
                    ) intent.getIntExtra("cost_id", 0) else null
                )
            }
            R.id.tv_delete -> {
                // Deletion runs only from the confirm callback and uses the cost_id from the
                // launching intent.
                TipPopupTitleNewWindow(
                    this,
                    "提示",
                    "请确认是否删除该配置",
                    {
                        mViewModel.delCost(intent.getIntExtra("cost_id", 0))
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()
            }
        }
    }
}
