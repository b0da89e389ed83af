/*
 * Drives the create-or-edit screen for a shipment template and turns the filled form into one save
 * request. When a template id is passed, the loaded detail is spread into the shared
 * eventViewModel LiveData, so the same observers that take results from the picker screens also
 * fill the form. Each pick is kept in the m* fields and in the adapter's row list. On save, those
 * values are checked by hitTemplate, copied into an AddAppointSgBean and sent to saveSgTemplate.
 * Success closes the screen and signals refreshData.
 */
package com.example.dangerouscargodriver.ui.activity.resource.template

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ReceivingInformationAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.bean.PlaceOfLoading
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.bean.event.PackingEventModel
import com.example.dangerouscargodriver.databinding.ActivityEditTemplateBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.customer.SelectContractActivity
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.ui.activity.resource.SelectPeopleAddressActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AddressFormActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.EditTemplateViewModel

/**
 * 编辑模板
 */
class EditTemplateActivity : BaseAmazingActivity<ActivityEditTemplateBinding, EditTemplateViewModel>(ActivityEditTemplateBinding::inflate) {
    /**
     * These fields hold the latest pick, whether it came from the loaded detail or a picker
     * screen, and are read only when saving. Null means nothing has been picked yet. hitTemplate
     * rejects a null loading place or a null cargo; the other fields are sent as null.
     */
    private var mShippersModelEvent: ShippersModel? = null //订单货主
    private var mCargoEventModel: CargoEventModel? = null   //货物信息
    private var mPackingEventModel: PackingEventModel? = null   //包装情况
    private var mPlaceOfLoadingModel: HistoryLoadBean? = null   //装货地信息
    private var mContractModel: ContractModel? = null   //关联合同
    /**
     * The adapter's data list is the only source of the unloading rows sent as "to" on save, in
     * display order.
     */
    private val mReceivingInformationAdapter by lazy { ReceivingInformationAdapter() }   //收货信息
    private var mReceivingInformationData = arrayListOf<HistoryLoadBean>()
    private var dispatchId: Int? = 0   //调度员id
    /**
     * A value of 0 means a new template, so initData loads nothing and the success toast reads 发布
     * rather than 编辑.
     */
    private val templateId by lazy { intent.getIntExtra("template_id", 0) }
    /**
     * Besides toggling the contract row, this value decides whether a contract is filled from the
     * detail and sent on save, and it is the template type used when no detail was loaded.
     */
    private val sgTemplateType by lazy { intent.getIntExtra("sg_template_type", 0) }   // 2 合同


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "填写订单"
        vb.title.ibBack.setOnClickListener { finish() }
        // This is only the initial visibility; the detail observer sets it again from the loaded
        // template's own type.
        vb.llContract.visibleOrGone(sgTemplateType == 2)
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mReceivingInformationAdapter
        // A new template starts with one blank unloading row. hitTemplate rejects it until its
        // phone is filled, because its phone is empty.
        mReceivingInformationData.add(HistoryLoadBean())
        mReceivingInformationAdapter.setList(mReceivingInformationData)
        mReceivingInformationAdapter.addChildClickViewIds(R.id.tv_delete)
        mReceivingInformationAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    // After removal, position 0 is redrawn. If every row is deleted, the list is
                    // empty, and any{} on an empty list is false, so the unloading check in
                    // hitTemplate passes with no rows.
                    mReceivingInformationAdapter.removeAt(position)
                    mReceivingInformationAdapter.notifyItemChanged(0)
                }
            }
        }
        // The tapped row's position goes out as "index". The consigneeEventB observer below writes
        // results back using the map key as the adapter position.
        mReceivingInformationAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, AddressFormActivity::class.java).apply {
                putExtra("type", 2)
                putExtra("index", position)
                putExtra("PlanB", true)
                putExtra("sg_add_way", 2)
            })
        }

        vb.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter shows "length/30" after every change, including the setText done by
                // the detail observer. No limit is enforced here.
                vb.tvLength.text = "${s?.length}/30"
            }
        })
    }


    /**
     * The detail arrives asynchronously through sgTemplateDetailLiveData, which is observed in
     * createObserver.
     */
    override fun initData() {
        if (templateId != 0)
            mViewModel.sgTemplateDetail(templateId)
    }

    override fun createObserver() {
        // Loading place, cargo and packing are not written to views here. They are posted to
        // eventViewModel so that the observers registered below render them and update the m*
        // fields, the same path a picker result takes.
        mViewModel.sgTemplateDetailLiveData.observe(this) {
            vb.llContract.visibleOrGone(it.sg_template_type == 2)
            // The add-unloading control is shown only for type 1 templates.
            vb.linAddEnd.visibleOrGone(it.sg_template_type == 1)
            vb.etTemplateName.setText(it.sg_template_name)
            mShippersModelEvent = ShippersModel().apply {
                company_name = it.shipper_contact
                client_id = it.shipper_id
            }
            vb.tvOrderAssignor.text = mShippersModelEvent?.company_name
            // The loading place comes from the first address_info entry. If address_info is null,
            // every field is null and area_name becomes "null null null", because Kotlin string
            // concatenation prints null. For example, a province A, city B and town C give "A B
            // C".
            mPlaceOfLoadingModel =  HistoryLoadBean().apply {
                load_id = it.address_info?.get(0)?.from_load_id
                company = it.address_info?.get(0)?.from_load_co_name
                contact = it.address_info?.get(0)?.from_load_contact
                phone = it.address_info?.get(0)?.from_load_phone
                area_id = it.address_info?.get(0)?.from_id
                area_name = it.address_info?.get(0)?.from_province+" "+it.address_info?.get(0)?.from_city+" "+it.address_info?.get(0)?.from_town
                area_info = it.address_info?.get(0)?.from_info
            }

            // Setting this value makes the shippersMessageEventB observer fill the start-station
            // views and assign mPlaceOfLoadingModel again.
            eventViewModel.shippersMessageEventB.value = mPlaceOfLoadingModel
            val model = arrayListOf<HistoryLoadBean>()
            // Each address_info entry becomes one unloading row, and setList replaces the initial
            // blank row. The !! throws if address_info is null.
            it.address_info!!.forEach {
                model.add(HistoryLoadBean().apply {
                    load_id = it.to_load_id
                    company = it.to_load_co_name
                    contact = it.to_load_contact
                    phone = it.to_load_phone
                    area_id = it.to_id
                    area_name = it.to_province+" "+it.to_city+" "+it.to_town
                    area_info = it.to_info
                })
            }
            mReceivingInformationAdapter.setList(model)
            // Goods and class ids arrive as strings. toIntOrNull turns a non-numeric value into
            // null, which is then sent as null on save.
            eventViewModel.bankCargoEventModelEventB.value = CargoEventModel().apply {
                goods = HazardousGoodsModel().apply {
                    goods_id = it.goods_id?.toIntOrNull()
                    goods_name = it.sg_name
                }
                sg_class = SgClass().apply {
                    class_id = it.sg_class_id?.toIntOrNull()
                    class_name = it.sg_class_name
                }
                sg_weight = it.sg_weight
                sg_volume = it.sg_volume
            }
            eventViewModel.packingEventModelEventB.value = PackingEventModel().apply {
                packing = PackingListModel().apply {
                    packing_id = it.packing_id?.toIntOrNull()
                    packing_name = it.packing_name
                }
                // The packing type id maps to a grade label, for example 2 → "Ⅱ级". Any other value
                // keeps its id but gets an empty label.
                sg_packing_type_id = SgClass().apply {
                    class_id = it.sg_packing_type_id
                    class_name = when(it.sg_packing_type_id){
                        1 -> "Ⅰ级"
                        2 -> "Ⅱ级"
                        3 -> "Ⅲ级"
                        else -> ""
                    }
                }
                packing_number = it.packing_number
            }
            dispatchId = it.dispatch_staff_id
            vb.tvDispatcher.text = it.dispatch_staff_name
            vb.etRemarks.setText(it.remark)
            // A stored value of 1 means on. The save handler writes 2 for off.
            vb.switchCity.isChecked = it.urban_distribution == 1
            vb.switchInterior.isChecked = it.on_site_operations == 1

            // This checks the type from the intent, not it.sg_template_type, so a contract is
            // filled only when the screen was opened as type 2.
            if (sgTemplateType == 2) {
                mContractModel = ContractModel().apply {
                    contract_id = it.contract_id
                    contract_name = it.contract_name
                }
                vb.tvContract.text = mContractModel?.contract_name
            }

        }

        eventViewModel.shippersEventB.observe(this) {
            mShippersModelEvent = it
            vb.tvOrderAssignor.text = mShippersModelEvent?.company_name
        }

        eventViewModel.shippersMessageEventB.observe(this) {
            mPlaceOfLoadingModel = it
            // Commas in area_name become spaces, so "A,B,C" shows as "A B C".
            vb.edStartStation.setText(mPlaceOfLoadingModel?.area_name?.replace(",", " "))
            // The detailed-address field is shown only when area_info is non-empty; otherwise it
            // is hidden.
            if (DlcTextUtils().isNotEmpty(mPlaceOfLoadingModel?.area_info)) {
                vb.edStartSetailAddress.setText(mPlaceOfLoadingModel?.area_info)
                vb.edStartSetailAddress.visible()
            } else {
                vb.edStartSetailAddress.gone()
            }
        }

        eventViewModel.consigneeEventB.observe(this) {
            // Each map key is used as an adapter position, and that row is replaced and redrawn.
            // The !! throws on a null map, and a key outside the list throws from the set.
            for (entry in it!!.entries) {
                mReceivingInformationAdapter.data[entry.key] = entry.value
                mReceivingInformationAdapter.notifyItemChanged(entry.key)
            }
        }

        eventViewModel.bankCargoEventModelEventB.observe(this) {
            mCargoEventModel = it
            // The summary reads "name，class，weight吨". Any missing part prints as "null".
            vb.tvResourceName.text = mCargoEventModel?.goods?.goods_name + "，" + mCargoEventModel?.sg_class?.class_name + "，" + mCargoEventModel?.sg_weight + "吨"
        }

        eventViewModel.packingEventModelEventB.observe(this) {
            mPackingEventModel = it
            vb.edResourceType.setText(mPackingEventModel?.packing?.packing_name + "，" + mPackingEventModel?.sg_packing_type_id?.class_name + "，" + mPackingEventModel?.packing_number + "件")
        }

        mViewModel.mSaveSgTemplateLiveData.observe(this) {
            // Only true is acted on; false is ignored and null throws. The toast says 编辑 when
            // templateId is non-zero, otherwise 发布. refreshData is set after finish() with the
            // value "TemplateListActivity".
            if (it!!) {
                "${if (templateId.dlcIsNotEmpty() && templateId != 0) "编辑" else "发布"} 模板成功".toast()
                finish()
                eventViewModel.refreshData.value = "TemplateListActivity"
            }
        }
        // Only the first picked staff member is used, and an empty list throws.
        eventViewModel.selectStaffListEventB.observe(this){
            vb.tvDispatcher.text = it[0].staff_name
            dispatchId = it[0].staff_id
        }
    }

    override fun initListener() {
        // These views route their taps to onClick below through the base class helper.
        setOnClick(vb.tvSave, vb.tvOrderAssignor, vb.linStartStation, vb.tvResourceName, vb.edResourceType, vb.tvDispatcher, vb.tvContract)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                //保存模板
                if (hitTemplate()) {
                    val addData = AddAppointSgBean()
                    // sg_template_id is copied only when the loaded detail carries one; otherwise
                    // it stays unset.
                    if (mViewModel.sgTemplateDetailLiveData.value?.sg_template_id.dlcIsNotEmpty()) {
                        addData.sg_template_id = mViewModel.sgTemplateDetailLiveData.value?.sg_template_id
                    }
                    addData.sg_template_name = vb.etTemplateName.text.toString()
                    // The type comes from the loaded detail when present, falling back to 1 if it
                    // reads null after the check. Without a detail, the intent's type is used.
                    addData.sg_template_type = if(mViewModel.sgTemplateDetailLiveData.value?.sg_template_type.dlcIsNotEmpty()) mViewModel.sgTemplateDetailLiveData.value?.sg_template_type?:1 else sgTemplateType
                    if(sgTemplateType == 2)
                        addData.contract_id = mContractModel?.contract_id
                    addData.from_load_id = mPlaceOfLoadingModel?.load_id
                    addData.from_load_co_name = mPlaceOfLoadingModel?.company
                    addData.from_load_contact = mPlaceOfLoadingModel?.contact
                    addData.from_load_phone = mPlaceOfLoadingModel?.phone
                    addData.from_id = mPlaceOfLoadingModel?.area_id
                    addData.from_info = mPlaceOfLoadingModel?.area_info
                    // Each adapter row becomes one PlaceOfLoading in display order. Only area_id
                    // and area_info are sent, not the area_name text.
                    addData.to = ArrayList(mReceivingInformationAdapter.data.map {
                        PlaceOfLoading().apply {
                            to_load_id = it?.load_id
                            to_load_co_name = it?.company
                            to_load_contact = it?.contact
                            to_load_phone = it?.phone
                            to_id = it?.area_id
                            to_info = it?.area_info
                        }
                    }.toList())
                    addData.goods_id = mCargoEventModel?.goods?.goods_id
                    addData.sg_class_id = mCargoEventModel?.sg_class?.class_id
                    addData.sg_weight = mCargoEventModel?.sg_weight
                    addData.packing_id = mPackingEventModel?.packing?.packing_id
                    addData.sg_packing_type_id = mPackingEventModel?.sg_packing_type_id?.class_id
                    addData.packing_number = mPackingEventModel?.packing_number
                    addData.remark = vb.etRemarks.text.toString()
                    addData.dispatch_staff_id = dispatchId
                    // Both switches are encoded as 1 for checked and 2 for unchecked, matching how
                    // the detail observer reads them back.
                    addData.urban_distribution = if (vb.switchCity.isChecked) 1 else 2
                    addData.on_site_operations = if (vb.switchInterior.isChecked) 1 else 2
                    mViewModel.saveSgTemplate(addData)
                }
            }
            R.id.tv_order_assignor -> {
                startActivity(Intent(this, SelectPeopleAddressActivity::class.java).apply {
                    putExtra("type", 0)
                    putExtra("PlanB", true)
                })
            }
            R.id.linStartStation -> {
                startActivity(Intent(this, AddressFormActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("PlanB", true)
                    putExtra("sg_add_way", 2)
                })
            }
            // Both cargo rows open CargoPackingActivity with the current cargo as JSON. "type" 0
            // or 1 tells that screen which part is being edited.
            R.id.tvResourceName -> {
                startActivity(Intent(this, CargoPackingActivity::class.java).apply {
                    putExtra("type", 0)
                    putExtra("PlanB", true)
                    putExtra("CargoEventModel", GsonUtils.toJson(mCargoEventModel))
                })
            }
            R.id.edResourceType -> {
                startActivity(Intent(this, CargoPackingActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("PlanB", true)
                    putExtra("CargoEventModel", GsonUtils.toJson(mCargoEventModel))
                })
            }
            // The staff picker result comes back through selectStaffListEventB.
            R.id.tv_dispatcher -> {
                startActivity(Intent(this, PersonnelListActivity::class.java).apply {
                    putExtra("type", 102)
                    putExtra("PlanB", true)
                })
            }
            // Unlike the other pickers, the contract comes back through a direct callback, not
            // through eventViewModel.
            R.id.tv_contract -> {
                // 选择合同后回填合同名称
                SelectContractActivity().openSelectContractActivity(this){
                    mContractModel = it
                    vb.tvContract.text = mContractModel?.contract_name
                }
            }
        }
    }


    /**
     * Checks run in order, and the first failure shows its toast and returns false. The name must
     * be 1–50 characters of Chinese, Latin letters or digits, so "模板A1" passes while "模板 A" fails
     * on the space. Next, a loading place must exist, every unloading row needs a non-empty phone,
     * and cargo must be picked. Packing, dispatcher and contract are not checked.
     */
    private fun hitTemplate(): Boolean {
        return if (vb.etTemplateName.text.dlcIsEmpty()) {
            "请输入模板名称".toast()
            false
        } else if (vb.etTemplateName.text.toString().length !in 1..50 || !RegexUtils.isMatch("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", vb.etTemplateName.text.toString())) {
            "模板名称限制输入1-50中文，英文或数字".toast()
            false
        } else if (mPlaceOfLoadingModel == null) {
            "请输入装货地信息".toast()
            false
        } else if (mReceivingInformationAdapter.data.any { DlcTextUtils().isEmpty(it?.phone) }) {
            "请输入卸货地信息".toast()
            false
        } else if (mCargoEventModel == null) {
            "请选择货物信息".toast()
            false
        } else {
            true
        }
    }
}
