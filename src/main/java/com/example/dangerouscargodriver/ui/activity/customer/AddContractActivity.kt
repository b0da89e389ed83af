/*
 * Adds a new client contract or edits an existing one. The screen collects a name, a product, a
 * weight, signing and end dates and a route, checks them, then asks AddContractViewModel to save.
 * When a ContractDetailModel extra is present, initView fills the fields and rebuilds the cargo
 * and route holders, so saving works without picking them again. Dates are kept on the view model
 * as yyyy-MM-dd strings, while the views show the yyyy年MM月dd日 form. The product choice comes back
 * through the shared eventViewModel, and a successful save sends list-refresh events before the
 * screen closes.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.databinding.ActivityAddContractBinding
import com.example.dangerouscargodriver.ext.contractNameVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.AddContractViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 *   描述:客户信息-添加合同<br/>
 */
class AddContractActivity :
    BaseAmazingActivity<ActivityAddContractBinding, AddContractViewModel>(ActivityAddContractBinding::inflate) {

    //编辑时传入的合同详情
    private var mContractDetailModel: ContractDetailModel? = null
    /**
     * Holds the chosen goods, class and weight. Null means no product has been chosen yet, and the
     * save check rejects it. The bank cargo event replaces the whole object.
     */
    private var mCargoEventModel: CargoEventModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加合同"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // A missing extra leaves this null, which puts the screen in add mode. The nullable cast
        // lets that null through without throwing.
        mContractDetailModel = intent.getSerializableExtra("ContractDetailModel") as ContractDetailModel?

        mContractDetailModel?.let {
            vb.title.headTitle.text = "编辑合同"

            vb.etContractName.setText(it.contract_name)

            vb.tvProductName.text = it.goods_name

            // Rebuilt from the contract details so that saving passes the product check, and so
            // the packing screen receives the current goods and class as JSON.
            mCargoEventModel = CargoEventModel()
            mCargoEventModel!!.goods = HazardousGoodsModel()
            mCargoEventModel!!.goods?.also { goods ->
                goods.goods_id = it.goods_id
                goods.goods_name = it.goods_name
            }
            mCargoEventModel!!.sg_class = SgClass()
            mCargoEventModel!!.sg_class?.also { sgClass ->
                sgClass.class_id = it.sg_class_id
                sgClass.class_name = it.sg_class_name
            }
            // A null weight becomes an empty string.
            mCargoEventModel!!.sg_weight = it.goods_weight?.toString() ?: ""

            // A null weight falls back to -1 and leaves the field empty. Any weight of 0 or more
            // is shown.
            if ((it.goods_weight ?: -1f) >= 0) {
                vb.etWeight.setText(it.goods_weight.toString())
            }

            if (dlcIsNotEmpty(it.start_time)) {
                // The stored text is converted from the yyyy年MM月dd日 pattern to yyyy-MM-dd for the
                // view model, while the text as given is shown unchanged.
                mViewModel.startTime = DlcTextUtils().timeToString(it.start_time, "yyyy年MM月dd日", "yyyy-MM-dd")
                vb.tvTime.text = it.start_time
            }

            if (dlcIsNotEmpty(it.end_time)) {
                mViewModel.endTime = DlcTextUtils().timeToString(it.end_time, "yyyy年MM月dd日", "yyyy-MM-dd")
                vb.tvEndTime.text = it.end_time
            }

            // Only route_id goes into the new ClientRoutesModel, with null mapped to 0. The city
            // names are used for display only.
            vb.tvRoute.text = "${it.route_from_city}-${it.route_to_city}"
            mViewModel.route = ClientRoutesModel()
            mViewModel.route!!.route_id = it.route_id ?: 0
        }

    }

    override fun createObserver() {
        // Only a true result acts. A false result is ignored, and the screen stays open.
        mViewModel.saveClientContractLiveData.observe(this) {
            if (it) {
                // A contract_id marks the save as an edit. An edit whose id is null falls through
                // to the add message.
                mContractDetailModel?.contract_id?.let { _ ->
                    toast("修改合同成功")
                    // When the screen was opened from ContractResourceActivity, it closes
                    // SelectContractActivity and reloads the contract details instead of finishing
                    // here. The finish happens later, in the detail observer.
                    if (intent.getStringExtra("back") == "ContractResourceActivity") {
                        eventViewModel.namedCloseActivity.value = "SelectContractActivity"
                        mViewModel.clientContractDetail(mContractDetailModel!!.contract_id!!)
                        eventViewModel.refreshData.value = "ContractListFragment"
                        return@observe
                    }
                } ?: kotlin.run {
                    toast("添加合同成功")
                }

                finish()
                eventViewModel.refreshData.value = "ContractListFragment"
            }
        }

        // Publishes the reloaded contract as the selected one, then closes this screen.
        mViewModel.clientContractDetailLiveData.observe(this) { contractDetailModel ->
            eventViewModel.selectContractEvent.value = contractDetailModel
            finish()
        }

        //选择危包
        eventViewModel.bankCargoEventModelEvent.observe(this) {
            // Replaces the whole cargo model, so its weight overwrites any weight already typed
            // into the field.
            mCargoEventModel = it
            vb.tvProductName.text = mCargoEventModel?.goods?.goods_name
            vb.etWeight.setText(mCargoEventModel?.sg_weight)
        }
    }

    override fun initListener() {
        // All five views send their clicks to onClick.
        setOnClick(vb.tvSave, vb.tvTime, vb.tvEndTime, vb.tvRoute, vb.tvProductName)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //选择路线
            R.id.tv_route -> {
                // The third callback argument is the route. A null route clears both the
                // view-model route and the shown text.
                SelectCustomerActivity().openSelectCustomerActivity(
                    this@AddContractActivity,
                    SELECTCUSTOMER.ROUTE.status
                ) { _, _, selectRoutesModel ->
                    mViewModel.route = selectRoutesModel
                    selectRoutesModel?.also { it ->
                        vb.tvRoute.text = "${it.from_city_name}-${it.to_city_name}"
                    } ?: let {
                        vb.tvRoute.text = null
                    }
                }
            }
            //选择产品
            R.id.tv_product_name -> {
                // Passes type 0 and the current cargo model as JSON. The result comes back through
                // bankCargoEventModelEvent, not as an activity result.
                val intentCargo = Intent(this, CargoPackingActivity::class.java)
                intentCargo.putExtra("type", 0)
                intentCargo.putExtra("CargoEventModel", GsonUtils.toJson(mCargoEventModel))
                startActivity(intentCargo)
            }
            //签订时间
            R.id.tv_time -> {
                // The picked date is formatted as yyyy-MM-dd for the view model, then converted to
                // the yyyy年MM月dd日 form for display.
                showTimeDialog { date ->
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val dateStr = simpleDateFormat.format(date)
                    mViewModel.startTime = dateStr
                    vb.tvTime.text = DlcTextUtils().timeToString(mViewModel.startTime, "yyyy-MM-dd", "yyyy年MM月dd日")
                }
            }
            //截止时间
            R.id.tv_end_time -> {
                // Same as the signing date, but with the end-date title, and the result goes to
                // endTime.
                showTimeDialog(false) { date ->
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val dateStr = simpleDateFormat.format(date)
                    mViewModel.endTime = dateStr
                    vb.tvEndTime.text = DlcTextUtils().timeToString(mViewModel.endTime, "yyyy-MM-dd", "yyyy年MM月dd日")
                }
            }
            //保存
            R.id.tv_save -> {
                // The checks run in order: name, product, weight, signing date, end date. The
                // first failure returns at once, so later checks and the keyboard hiding below are
                // skipped.
                if (!vb.etContractName.text.contractNameVerification()) {
                    return
                }
                if (mCargoEventModel == null) {
                    toast("请选择产品名称")
                    return
                }
                // Checks only the typed text, not the weight stored in the cargo model.
                if (DlcTextUtils().isEmpty(vb.etWeight.text)) {
                    toast("请输入货物总重")
                    return
                }

                if (dlcIsEmpty(mViewModel.startTime)) {
                    toast("请选择签订日期")
                    return
                }
                if (dlcIsEmpty(mViewModel.endTime)) {
                    toast("请选择截止日期")
                    return
                }
                // The typed weight text is sent instead of the model's sg_weight. Dates and route
                // are not passed here, since they were stored on mViewModel earlier. A null
                // contract_id means add.
                mViewModel.saveClientContract(
                    vb.etContractName.text.toString(),
                    mCargoEventModel,
                    vb.etWeight.text.toString(),
                    mContractDetailModel?.contract_id
                )
            }
        }

        //隐藏软键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs after every click that does not return early, including the clicks that open
        // pickers.
        imm.hideSoftInputFromWindow(window.peekDecorView().windowToken, 0)
    }

    /**
     * 展示时间选择器
     * @param isStart Boolean 是否是签订日期
     */
    private fun showTimeDialog(isStart: Boolean = true, itemData: (date: Date) -> Unit) {
        // The flag array turns on only the year, month and day wheels. isStart changes only the
        // title, and the callback forwards the date but drops the clicked view.
        TimePickerBuilder(
            this
        ) { date, _ -> itemData(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText(if (isStart) "签订时间" else "截止时间")
            .setSubmitText("确定")
            .setCancelText("取消")
            .setSubCalSize(14)
            .setSubmitColor(ContextCompat.getColor(this, R.color.base_yellow))
            .setCancelColor(ContextCompat.getColor(this, R.color.c_999999))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setTitleSize(16)
            .setContentTextSize(14)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))
            .setTextColorOut(ContextCompat.getColor(this, R.color.c_999999))
            .setDividerColor(ContextCompat.getColor(this, R.color.c_EFEFEF))
            .isCyclic(false)
            .setLabel("", "", "", "", "", "")
            .setOutSideCancelable(true)
            .isDialog(false)
            .setLineSpacingMultiplier(3.0f)
            .build()
            .show()
    }

}
