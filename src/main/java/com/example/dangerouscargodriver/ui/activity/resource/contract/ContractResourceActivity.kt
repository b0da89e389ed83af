/*
 * Builds a contract dispatch order on one scrolling form, then either saves it as a cargo template
 * or sends it on to dispatch. initView renders five adapter rows. The address, cargo and document
 * rows are kept as fields, so selections that arrive through eventViewModel and the view model's
 * LiveData can be written into them and refreshed by payload string. The next button runs hit()
 * and then asks the view model for the distance between the two address texts. The
 * mLatAndLngModelLiveData observer builds a fresh ContractResourceModel with save() and branches
 * on the appoint permission, the assignor choice and the account type. The save button runs
 * hit(true) and then collects a template name in a dialog before saving.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.talmedex.style.citylist.Toast.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.PlaceOfLoading
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.databinding.ActivityContractResourceBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemContractResourceAddress
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemContractResourceDocument
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemContractResourceFrom
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AddressFormActivity
import com.example.dangerouscargodriver.ui.dialog.OrderAssignorBottomDialog
import com.example.dangerouscargodriver.ui.dialog.TimePickerWithinBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.FileUtil
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.TipPopupTitleOneWindow
import com.example.dangerouscargodriver.viewmodel.ContractResourceViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.PictureSelector
import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * Form state shared across steps lives in mViewModel; the activity holds the row objects and moves
 * data between events, rows and the view model.
 */
class ContractResourceActivity :
    BaseAmazingActivity<ActivityContractResourceBinding, ContractResourceViewModel>(
        ContractResourceInflater
    ) {

    /**
     * Held so the template-save success observer can dismiss the dialog opened from the save
     * button; it stays null until that button first passes validation.
     */
    private var mCustomDialog: CustomDialog? = null
    /**
     * Replaced by each sgTemplateModelEvent before the template row is refreshed; internal, so
     * code elsewhere in the module can read the current choice.
     */
    internal var mSgTemplateModel: SgTemplateModel? = null

    /**
     * Owns all form rows; the contract and template rows are found later by the tags
     * ResourceContract and itemSelectTemplate, and if a lookup returns null the refresh is
     * silently skipped.
     */
    val dslAdapter = DslAdapter()

    /*选择下级*/
    var dialog: OrderAssignorBottomDialog = OrderAssignorBottomDialog(
        0,
        clickId = { i ->
            logd("选中的下标$i+++++++++++++++++++++++++++++++++++++++++")
            mViewModel.mOrderAssignor = i
            if (mViewModel.mOrderAssignor == 0) {
                // Index 0 is direct dispatch, where the next button finishes the order on this
                // screen; this label and mOrderAssignor must agree with the same pairing in the
                // permission observer.
                vb.tvNext.text = "确认派单"
            } else {
                // Any other index sends the next button on to the choose or contractor page.
                vb.tvNext.text = "下一步"
            }
            val item = dslAdapter.findItemByTag("ResourceContract")
            item?.updateAdapterItem("update_tv_assignor")
        })

    /**
     * Address row; its two clicks open the address form, and this screen takes chosen addresses
     * back only through the shippersMessageEvent and consigneeEvent observers, not through an
     * activity result.
     */
    internal var mItemContractResourceAddress: ItemContractResourceAddress =
        ItemContractResourceAddress().apply {
            // Loading side: type 1, with company fields visible and sg_add_way 3 passed to the
            // form.
            llPlaceOfLoadingClick = { view ->
                val intent = Intent(this@ContractResourceActivity, AddressFormActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("gone", true)
                intent.putExtra("visible_company", true)
                intent.putExtra("sg_add_way", 3)
                startActivity(intent)
            }
            // Discharge side: type 2 with index 0, matching the single key 0 that the
            // consigneeEvent observer reads.
            llPlaceOfDischargeClick = { view ->
                val intent = Intent(this@ContractResourceActivity, AddressFormActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("index", 0)
                intent.putExtra("visible_company", true)
                intent.putExtra("sg_add_way", 3)
                startActivity(intent)
            }
        }

    /**
     * Cargo and time row; its mCargoEventModel and timeData are what hit() checks and save()
     * reads.
     */
    internal var mItemContractResourceFrom: ItemContractResourceFrom =
        ItemContractResourceFrom().apply {
            // Sends the row's current cargo model as JSON so the packing page can start from it;
            // this screen takes cargo updates from bankCargoEventModelEvent.
            tvCategoryClick = { view ->
                val intent = Intent(this@ContractResourceActivity, CargoPackingActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("CargoEventModel", GsonUtils.toJson(this.mCargoEventModel))
                startActivity(intent)
            }
            // The handler receives both this activity and this row; hit() later requires the row's
            // timeData unless a template is being saved.
            tvTimeClick = { view ->
                TimePickerWithinBottomDialog.show(
                    this@ContractResourceActivity,
                    TimeSelectedHandler(this@ContractResourceActivity, this)
                )
            }
        }

    /**
     * Document row for the loading voucher image and remarks; its image is set from
     * uploadFileInfo, and save() reads the remarks from its view holder.
     */
    private var mItemContractResourceDocument =
        ItemContractResourceDocument(this).apply {
            uploadImage= { view ->
                ActionSheet.showSheet(
                    this@ContractResourceActivity,
                    { index: Int ->
                        when (index) {
                            // Album and camera both return through onActivityResult, which uploads
                            // the first picked file; any other sheet index does nothing.
                            ActionSheet.ALBUM -> {
                                ImgVideoPickerUtils.openSinglePhoto(this@ContractResourceActivity)
                            }
                            ActionSheet.CAMERA -> {
                                ImgVideoPickerUtils.openCamera(this@ContractResourceActivity)
                            }
                        }
                    }, null)

            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "填写订单"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter

        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // Row order here is the on-screen order: template picker, contract, addresses, cargo,
        // document. The last three are the field instances, so later writes to those fields reach
        // the rows that are shown.
        dslAdapter.render {
            dslItem(R.layout.item_select_template, SelectTemplateItemInit(this@ContractResourceActivity))
            dslItem(R.layout.item_resource_contract, ResourceContractItemInit(this@ContractResourceActivity))
            addLastItem(mItemContractResourceAddress)
            addLastItem(mItemContractResourceFrom)
            addLastItem(mItemContractResourceDocument)
        }
    }

    /**
     * Fires the two startup requests; nothing here waits for their results.
     */
    override fun initData() {
        mViewModel.getAttrList()
        mViewModel.getOrderAppointPermission()
    }

    override fun createObserver() {
        // Keeps the view model's loading address and the row's copy as the same object; hit() and
        // save() read the view model's copy.
        eventViewModel.shippersMessageEvent.observe(this) {
            mViewModel.mHistoryLoadBean = it
            mItemContractResourceAddress.mPlaceOfLoading = it
            mItemContractResourceAddress.updateAdapterItem("update_ll_place_of_loading")
        }
        // The event holds a map keyed by index; only key 0 is read, since an order carries one
        // discharge point.
        eventViewModel.consigneeEvent.observe(this) {
            mViewModel.mHistoryToBean = it[0]
            mItemContractResourceAddress.mPlaceOfDischarge = it[0]
            mItemContractResourceAddress.updateAdapterItem("update_ll_place_of_discharge")
        }
        // Stores the upload result on the document row for display; save() reads the path from
        // uploadFileInfo.value, not from the row.
        mViewModel.uploadFileInfo.observe(this) {
            mItemContractResourceDocument.image = it
            mItemContractResourceDocument.updateAdapterItem("update_image")
        }
        // Continues the next-button flow. It always starts from a new model, so fields left over
        // from an earlier attempt or a template save are dropped; save() then fills it using the
        // coordinates carried by this same LiveData.
        mViewModel.mLatAndLngModelLiveData.observe(this) {
            mViewModel.mContractResourceModel = ContractResourceModel()
            save()
            // Direct dispatch needs both the appoint permission and assignor index 0; order type
            // 4, settlement 4 and capacity 0 are set first, and the capacity list observer then
            // picks the capacity.
            if (mViewModel.mOrderAppointPermissionShowLiveData.value == true && mViewModel.mOrderAssignor == 0) {
                mViewModel.mContractResourceModel.order_type = "4"
                mViewModel.mContractResourceModel.settlement_method = "4"
                mViewModel.mContractResourceModel.capacity_id = "0"
                mViewModel.getCapacityList()
            } else {
                /*按账号类型进入下一步页面*/
                val accountType = appViewModel.mUserInfo.value?.roleInfo?.accountType
                // Account type "6" goes to the external contractor page with order type 5; every
                // other type, including missing user info, goes to the choose page.
                if (accountType == "6") {
                    val intent = Intent(this, ExternalContractorActivity::class.java)
                    mViewModel.mContractResourceModel.order_type = "5"
                    intent.putExtra("ContractResourceModel", mViewModel.mContractResourceModel as Serializable)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, ContractResourceChooseActivity::class.java)
                    intent.putExtra("ContractResourceModel", mViewModel.mContractResourceModel as Serializable)
                    startActivity(intent)
                }
            }
        }
        /*订单指派权限*/
        mViewModel.mOrderAppointPermissionShowLiveData.observe(this, Observer {
            // Permission true shows the assignor row and defaults to direct dispatch (index 0);
            // false hides it and forces index 1, so the next button then always takes the
            // non-direct path.
            val item = dslAdapter.findItemByTag("ResourceContract")
            if (item != null) {
                if (it) {
                    item.updateAdapterItem("update_ll_assignor_visible")
                    mViewModel.mOrderAssignor = 0
                    vb.tvNext.text = "确认派单"
                } else {
                    item.updateAdapterItem("update_ll_assignor_gone")
                    mViewModel.mOrderAssignor = 1
                    vb.tvNext.text = "下一步"
                }

            }
        })

        /*获取运力列表*/
        mViewModel.getCapacityListLiveData.observe(this) {
            // Branches on the capacity count: more than one opens OwnCapacityActivity to pick one,
            // exactly one is used at once, and none shows a tip.
            if (it.size > 1) {
                val intent = Intent(this, OwnCapacityActivity::class.java)
                intent.putExtra("ContractResourceModel", mViewModel.mContractResourceModel as Serializable)
                intent.putExtra("type", 1)
                val phone = appViewModel.mUserInfo.value?.baseInfo?.phone
                intent.putExtra("phone", phone)
                startActivity(intent)
            } else if (it.size == 1) {
                // With one capacity, for example an entry with capacity_id 12, the model's
                // placeholder "0" becomes "12" and the order is appointed immediately.
                mViewModel.mContractResourceModel.capacity_id = it[0].capacity_id.toString()
                mViewModel.appointContractOrder(mViewModel.mContractResourceModel)
            }else{
                // With zero capacities the order is not sent; the popup tells the user the account
                // has no bound capacity and must be bound by an admin or dispatcher.
                val mTipPopupTitleOneWindow = TipPopupTitleOneWindow(
                    this,
                    "提示信息",
                    "您的账号未绑定运力，请联系企业管理员或调度绑定后再试",
                    ContractCapacityDialogCallback,
                    "确定"
                )
                mTipPopupTitleOneWindow.showPopupWindow()
            }
        }

        /*指派商派单成功*/
        mViewModel.appointContractOrderLiveDate.observe(this) {
            // Closes this form and opens the success page with the returned order id.
            finish()
            val intent = Intent(this, ContractResourceSuccessActivity::class.java)
            intent.putExtra("order_id", it)
            startActivity(intent)
        }
        /*选择的合同信息*/
        eventViewModel.selectContractEvent.observe(this) {
            logd("选择的合同信息 " + GsonUtils.toJson(it))
            // Contract route fields are posted back as events, so the observers above update the
            // view model and address rows; an empty phone leaves that address untouched. Example:
            // ids 11, 1101 and 110101 give area_id "11,1101,110101", while names are joined with
            // spaces.
            if (it?.route_from_phone.dlcIsNotEmpty()) {
                eventViewModel.shippersMessageEvent.value = HistoryLoadBean().apply {
                    contact =it?.route_from_contact
                    phone=it?.route_from_phone
                    area_id="${it?.route_from_province_id},${it?.route_from_city_id},${it?.route_from_town_id}"
                    area_name="${it?.route_from_province} ${it?.route_from_city} ${it?.route_from_town}"
                }

            }
            // Same for the discharge side, wrapped under key 0 as the consigneeEvent observer
            // expects.
            if (it?.route_to_phone.dlcIsNotEmpty()) {
                eventViewModel.consigneeEvent.value =
                    mapOf(
                         0 to HistoryLoadBean().apply {
                            contact =it?.route_to_contact
                            phone=it?.route_to_phone
                            area_id="${it?.route_to_province_id},${it?.route_to_city_id},${it?.route_to_town_id}"
                            area_name="${it?.route_to_province} ${it?.route_to_city} ${it?.route_to_town}"
                        }

                    )
            }
            // Stored even when null, which clears contract_id on the next save().
            mViewModel.contract = it
            val item = dslAdapter.findItemByTag("ResourceContract")
            if (item != null) {
                item.updateAdapterItem("update_contract")
            }
        }

        eventViewModel.bankCargoEventModelEvent.observe(this) {
            // Replaces the cargo model that hit() validates and save() reads.
            mItemContractResourceFrom.mCargoEventModel = it
            mItemContractResourceFrom.updateAdapterItem("update_cargo_model")

        }

        /*模板保存成功*/
        mViewModel.mSaveSgTemplateLiveData.observe(this) {
            // Only a true result closes the name dialog; on false the dialog stays open.
            if (it) {
                mCustomDialog?.dismiss()
            }
        }
        /*选择的危货模板*/
        eventViewModel.sgTemplateModelEvent.observe(this) {
            mSgTemplateModel = it
            /*模板内容回显到页面*/
            val item = dslAdapter.findItemByTag("itemSelectTemplate")
            if (item != null) {
                // Refreshes the template row after mSgTemplateModel has been replaced.
                item.updateAdapterItem("sg_template")
            }
            /*合同信息填充*/
            val contractModel = ContractModel()
            // The contract is rebuilt from just the template's id and name, which covers what
            // save() reads (contract_id).
            contractModel.contract_id = it.contract_id
            contractModel.contract_name = it.contract_name
            mViewModel.contract = contractModel
            val contractItem = dslAdapter.findItemByTag("ResourceContract")
            if (contractItem != null) {
                contractItem.updateAdapterItem("update_contract")
            }
            /*装货地点填充*/
            HistoryLoadBean().apply {
                // Only entry 0 of address_info is read; load_id, company and area_info are copied
                // too, unlike the contract path, which sets only contact, phone and area.
                this.load_id = it.address_info?.get(0)?.from_load_id
                this.company = it.address_info?.get(0)?.from_load_co_name
                this.contact = it.address_info?.get(0)?.from_load_contact
                this.phone = it.address_info?.get(0)?.from_load_phone
                this.area_id = it.address_info?.get(0)?.from_id
                this.area_name =
                    "${it.address_info?.get(0)?.from_province} ${it.address_info?.get(0)?.from_city} ${it.address_info?.get(0)?.from_town}"
                this.area_info = it.address_info?.get(0)?.from_info
                mViewModel.mHistoryLoadBean = this
                mItemContractResourceAddress.mPlaceOfLoading=  mViewModel.mHistoryLoadBean
                mItemContractResourceAddress.updateAdapterItem("update_ll_place_of_loading")
            }
            /*卸货地点*/
            HistoryLoadBean().apply {
                this.load_id = it?.address_info?.get(0)?.to_load_id
                this.company = it?.address_info?.get(0)?.to_load_co_name
                this.contact = it?.address_info?.get(0)?.to_load_contact
                this.phone = it?.address_info?.get(0)?.to_load_phone
                this.area_id = it?.address_info?.get(0)?.to_id
                this.area_name =
                    "${it?.address_info?.get(0)?.to_province} ${it?.address_info?.get(0)?.to_city} ${it?.address_info?.get(0)?.to_town}"
                this.area_info = it?.address_info?.get(0)?.to_info
                // Sets the discharge side the same way from entry 0's to_ fields.
                mViewModel.mHistoryToBean = this
                mItemContractResourceAddress.mPlaceOfDischarge=mViewModel.mHistoryToBean
                mItemContractResourceAddress.updateAdapterItem("update_ll_place_of_discharge")
            }
            /*货物信息填充*/
            val cargoEventModel = CargoEventModel()
            val hazardousGoodsModel = HazardousGoodsModel()
            // Template ids are strings here; toIntOrNull turns a non-numeric or empty id into null
            // instead of throwing.
            hazardousGoodsModel.goods_id = it?.goods_id?.toIntOrNull()
            hazardousGoodsModel.goods_name = it?.sg_name
            cargoEventModel.goods = hazardousGoodsModel
            val sgClass = SgClass()
            sgClass.class_id = it?.sg_class_id?.toIntOrNull()
            sgClass.class_name = it?.sg_class_name
            cargoEventModel.sg_class = sgClass
            // Unlike a contract selection, a template also brings weight and volume, so hit()'s
            // weight check can pass without more input.
            cargoEventModel.sg_weight = it?.sg_weight
            cargoEventModel.sg_volume = it?.sg_volume
            // Replaces the whole cargo model, dropping any cargo picked before.
            mItemContractResourceFrom.mCargoEventModel = cargoEventModel
            mItemContractResourceFrom.updateAdapterItem("update_cargo_model")

        }
    }

    override fun initListener() {
        setOnClick(vb.tvNext, vb.tvSave)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                // Validation comes first; nothing is sent until every required field, including
                // the loading time, is set.
                if (hit()) {
                    val mHistoryLoadBean = mViewModel.mHistoryLoadBean
                    val mHistoryToBean=mViewModel.mHistoryToBean
                    // For each end of the route, the detailed address text is preferred and the
                    // area name is the fallback.
                    val areaInfoOne =
                        if (mHistoryLoadBean?.area_info.dlcIsNotEmpty()) {
                            mHistoryLoadBean?.area_info
                        } else mHistoryLoadBean?.area_name
                    val areaInfoTwo =
                        if (mHistoryToBean?.area_info.dlcIsNotEmpty()) {
                            mHistoryToBean?.area_info
                        } else mHistoryToBean?.area_name
                    // The flow picks up in the mLatAndLngModelLiveData observer, the only place
                    // this screen moves on after next is pressed.
                    mViewModel.getDistanceByAreaName(areaInfoOne,areaInfoTwo)
                }
            }

            R.id.tv_save -> {
                // A template save skips only the loading-time check.
                if (hit(true)) {
                    this@ContractResourceActivity.mCustomDialog =
                        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_save_sg_template) {
                            override fun onBind(dialog: CustomDialog?, v: View?) {
                                val tvLength = v?.findViewById<TextView>(R.id.tv_length)
                                val etTemplateName = v?.findViewById<EditText>(R.id.et_template_name)
                                // The counter label is rewritten after every edit.
                                etTemplateName?.addTextChangedListener(
                                    TemplateNameLengthWatcher(
                                        tvLength
                                    )
                                )
                                v?.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
                                    dialog?.dismiss()
                                }
                                v?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                                    // Checks run in order: empty, then characters, then length;
                                    // the last two share one message.
                                    if (etTemplateName?.text.dlcIsNotEmpty()) {
                                        // Allows only ASCII letters, digits and CJK ideographs in
                                        // U+4E00 to U+9FA5, so spaces and punctuation fail: "模板A1"
                                        // passes, "A 1" does not.
                                        if (RegexUtils.isMatch("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", etTemplateName?.text.toString())) {
                                            // Length counts UTF-16 chars, and every allowed
                                            // character is one char, so 50 Chinese or 50 ASCII
                                            // characters pass and 51 are rejected.
                                            if (etTemplateName?.text.toString().length in (1..50)) {
                                                // This save() fills the existing model rather than a
                                                // new one, and copies whatever coordinates
                                                // mLatAndLngModelLiveData holds at that moment.
                                                save()
                                                mViewModel.mContractResourceModel.sg_template_name = etTemplateName?.text.toString()
                                                mViewModel.mContractResourceModel.sg_template_type = 2
                                                mViewModel.saveSgTemplate()
                                            } else {
                                                "模板名称限制输入1-50中文，英文或数字".toast()
                                            }
                                        } else {
                                            "模板名称限制输入1-50中文，英文或数字".toast()
                                        }

                                    } else {
                                        "请输入模板名称".toast()
                                    }

                                }
                            }
                        }).apply {
                            // Dims the screen behind the dialog with the black30 colour.
                            setMaskColor(
                                ContextCompat.getColor(
                                    this@ContractResourceActivity,
                                    R.color.black30
                                )
                            )
                        }
                    mCustomDialog?.show()
                }
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result runs through here whatever its requestCode; only a non-empty media
        // list goes on.
        val selectMedia = PictureSelector.obtainMultipleResult(data)
        if (DlcTextUtils().isNotEmpty(selectMedia)) {
            // Only the first picked file's compressed path is used.
            val compressPath = selectMedia?.get(0)?.compressPath
            var autoFileOrFilesSize = FileUtil.getAutoFileOrFilesSize(compressPath)
            // Files reported in megabytes above 20 are refused: a size text such as "25.3MB"
            // splits to 25.3 and is rejected, while a size not given in M passes unchecked.
            if (autoFileOrFilesSize.contains("M")) {
                if (FileUtil.getAutoFileOrFilesSize(compressPath).split("M")[0].toDouble() > 20) {
                    ToastUtils.showLongToast(this, StringAPI.FILESIZE)
                    return
                }
            }
            // A null path skips the upload; the upload result is shown through the uploadFileInfo
            // observer.
            if (compressPath != null) {
                mViewModel.uploadImage(compressPath)
            }
        }
    }

    /**
     * Checks fields in form order and stops at the first gap with one toast. isTemplate true drops
     * only the loading-time requirement.
     */
    fun hit(isTemplate: Boolean = false): Boolean {
        if (mViewModel.mHistoryLoadBean == null) {
            "请输入装货地信息".toast()
            return false
        }
        if (mViewModel.mHistoryToBean == null) {
            "请输入卸货地信息".toast()
            return false
        }
        // A missing cargo model, class id or goods id all give the same cargo message.
        if (mItemContractResourceFrom.mCargoEventModel == null) {
            "请选择货物信息".toast()
            return false
        }

        val mCargoEventModel = mItemContractResourceFrom.mCargoEventModel
        if (mCargoEventModel?.sg_class?.class_id.dlcIsEmpty()) {
            "请选择货物信息".toast()
            return false
        }
        if (mCargoEventModel?.goods?.goods_id.dlcIsEmpty()) {
            "请选择货物信息".toast()
            return false
        }
        if (mCargoEventModel?.sg_weight.dlcIsEmpty()) {
            "请选择货物重量".toast()
            return false
        }
        if (mItemContractResourceFrom.timeData.dlcIsEmpty() && !isTemplate) {
            "请选择装货时间".toast()
            return false
        }
        return true
    }

    private fun save() {
        val mContractResourceModel = mViewModel.mContractResourceModel
        /*合同信息*/
        val contract = mViewModel.contract
        mContractResourceModel.contract_id = contract?.contract_id

        /*装货地信息*/
        val mHistoryLoadBean = mViewModel.mHistoryLoadBean
        // An id of 0 counts as no saved shipper, so shipper_id keeps whatever the model already
        // held.
        if (mHistoryLoadBean != null && mHistoryLoadBean.id != 0) {
            mContractResourceModel.shipper_id = mHistoryLoadBean.id
        }
        mContractResourceModel.from_id = mHistoryLoadBean?.area_id
        mContractResourceModel.from_info = mHistoryLoadBean?.area_info
        // Coordinates come from the distance lookup result, not from the address beans.
        val mLatAndLngModel = mViewModel.mLatAndLngModelLiveData.value
        mContractResourceModel.from_lat = mLatAndLngModel?.from_lat
        mContractResourceModel.from_lng = mLatAndLngModel?.from_lng
        mContractResourceModel.from_load_id = mHistoryLoadBean?.load_id
        mContractResourceModel.from_load_co_name = mHistoryLoadBean?.company
        mContractResourceModel.from_load_contact = mHistoryLoadBean?.contact
        mContractResourceModel.from_load_phone = mHistoryLoadBean?.phone

        /*卸货地信息*/
        val placeOfLoading = PlaceOfLoading()
        val mHistoryToBean = mViewModel.mHistoryToBean
        placeOfLoading.to_id = mHistoryToBean?.area_id
        placeOfLoading.to_info = mHistoryToBean?.area_info
        placeOfLoading.to_load_id = mHistoryToBean?.load_id
        placeOfLoading.to_load_co_name = mHistoryToBean?.company
        placeOfLoading.to_load_contact = mHistoryToBean?.contact
        placeOfLoading.to_load_phone = mHistoryToBean?.phone

        /*卸货地信息*/
        placeOfLoading.to_lng = mLatAndLngModel?.to_lng
        placeOfLoading.to_lat = mLatAndLngModel?.to_lat

        // Distance is stored on the discharge entry, not on the model itself.
        placeOfLoading.distance = mLatAndLngModel?.distance
        mContractResourceModel.to = arrayListOf(placeOfLoading)

        /*货物信息*/
        val mCargoEventModel = mItemContractResourceFrom.mCargoEventModel
        mContractResourceModel.goods_id = mCargoEventModel?.goods?.goods_id
        mContractResourceModel.sg_name = mCargoEventModel?.goods?.goods_name
        // The class id is sent as text, so 3 becomes "3".
        mContractResourceModel.sg_class_id = mCargoEventModel?.sg_class?.class_id.toString()
        mContractResourceModel.sg_weight = mCargoEventModel?.sg_weight
        /*选填项*/
        if (mViewModel.mStartDate.dlcIsNotEmpty()) {
            // The start time is optional; when set, it is written to the minute in the yyyy-MM-dd
            // HH:mm pattern.
            mContractResourceModel.load_start_time =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(mViewModel.mStartDate)
        }
        /*装货凭证*/
        val uploadFileInfo = mViewModel.uploadFileInfo.value
        // The waybill is the uploaded file's path, or null if nothing was uploaded.
        mContractResourceModel.waybill = uploadFileInfo?.path
        /*备注信息*/
        val holder = mItemContractResourceDocument.itemViewHolder()
        val etRemarks = holder?.et(R.id.et_remarks)
        // Without a holder (row off screen) the text kept by the row's watcher is sent.
        mContractResourceModel.remark = etRemarks?.text?.toString() ?: mItemContractResourceDocument.itemData as String?

        logd("合同派单第一步的数据合集+++++++++++++++++++++++++++${GsonUtils.toJson(mViewModel.mContractResourceModel)}")
    }

}
