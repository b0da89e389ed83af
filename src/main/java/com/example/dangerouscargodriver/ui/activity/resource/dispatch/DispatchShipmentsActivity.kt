/*
 * Collects a shipment order on one form: a loading place, one or more unloading rows, cargo,
 * packing, shipper, dispatcher and times. It then either continues to vehicle selection or saves
 * the inputs as a template. Picker screens report choices through eventViewModel events, which the
 * observers in createObserver copy into fields and views; a chosen template is unpacked by setting
 * those same events. The next-step button validates with hit() and asks the view model for one
 * distance per unloading row; once the last row's result arrives, the mLatAndLngModel observer
 * fills the shared appViewModel.mAddAppointSgBean and opens OwnCatActivity or SelectCarActivity.
 * Saving a template validates with hitTemplate(), asks for a name in a dialog, fills the same
 * shared bean and calls saveSgTemplate.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmedex.style.citylist.Toast.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ReceivingInformationAdapter
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.bean.PlaceOfLoading
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.bean.event.PackingEventModel
import com.example.dangerouscargodriver.databinding.ActivityPublishDispatchResourceStepOneBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.ui.activity.resource.SelectPeopleAddressActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.OwnCatActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import com.example.dangerouscargodriver.ui.dialog.OrderAssignorBottomDialog
import com.example.dangerouscargodriver.ui.dialog.TimePickerWithinBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.FileUtil
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.DispatchShipmentsViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 类描述：添加发货
 */
class DispatchShipmentsActivity : BaseAmazingActivity<ActivityPublishDispatchResourceStepOneBinding, DispatchShipmentsViewModel>(ActivityPublishDispatchResourceStepOneBinding::inflate),
    ActionSheet.OnActionSheetSelected {


    // 卸货地数据
    private val mReceivingInformationAdapter by lazy { ReceivingInformationAdapter() }
    /**
     * Only used by initView to seed the adapter with one blank row; every other read and write in
     * this class goes through mReceivingInformationAdapter.data.
     */
    private val mReceivingInformationData = ArrayList<HistoryLoadBean?>()
    /**
     * Stays null until a loading place is chosen or a template supplies one, and hit() and
     * hitTemplate() refuse to proceed while it is null. The distance observer later writes the
     * computed distance and the origin coordinates into this object.
     */
    private var mPlaceOfLoadingModel: HistoryLoadBean? = null //装货地信息

    //货物信息
    private var mCargoEventModel: CargoEventModel? = null

    //包装类型
    private var mPackingEventModel: PackingEventModel? = null

    //委托人
    private var mShippersModelEvent: ShippersModel? = null

    /**
     * Set only by the sgTemplateModelEvent observer, which immediately copies its contents into
     * the other fields and views.
     */
    private var mSgTemplateModel: SgTemplateModel? = null //获取货源模板

    /**
     * Kept so the mSaveSgTemplateLiveData observer can dismiss the name dialog after a successful
     * save.
     */
    private var mCustomDialog: CustomDialog? = null

    /**
     * Starts as the logged-in user's staff_id parsed to Int, or null when it is missing or not
     * numeric. A staff-list pick or a template replaces it, and saving a template writes it into
     * the bean.
     */
    private var dispatchId: Int? = null

    //订单委派人
    var dialog: OrderAssignorBottomDialog

    /**
     * Runs during construction, before onCreate, so it reads only appViewModel here; the dialog
     * callback touches vb and mViewModel later, when the user actually picks an entry.
     */
    init {
        val userInfo: UserInfo? = appViewModel.mUserInfo.value
        dispatchId = userInfo?.roleInfo?.staff_id?.toIntOrNull()

        // The callback gets the chosen index: 0 is labelled as the current account and any other
        // value as an enterprise staff account. The index is stored in mViewModel.mOrderAssignor,
        // and together with the appoint permission it later decides which vehicle screen the next
        // step opens.
        dialog = OrderAssignorBottomDialog(0) {
            ("选中的下标$it" + "+++++++++++++++++++++++++++++++++++++++++").logd()
            mViewModel.mOrderAssignor = it
            vb.tvOrderDesignate.text = if (mViewModel.mOrderAssignor == 0) "当前账号" else "企业人员账号"
        }
    }

    override fun createObserver() {
        // The template observer below also sets this event, so a manual pick and a template pass
        // through the same view update.
        eventViewModel.shippersMessageEvent.observe(this) {
            this.mPlaceOfLoadingModel = it
            // Commas in area_name become spaces, e.g. "A,B,C" shows as "A B C"; the detail line is
            // shown only when area_info is non-empty and hidden otherwise.
            vb.edStartStation.text = mPlaceOfLoadingModel?.area_name?.replace(",", " ")
            if (DlcTextUtils().isNotEmpty(mPlaceOfLoadingModel?.area_info)) {
                vb.edStartSetailAddress.text = mPlaceOfLoadingModel?.area_info
                vb.edStartSetailAddress.visible()
            } else {
                vb.edStartSetailAddress.gone()
            }
        }

        // Keys are row positions, the same values sent as the "index" extra when a row is clicked.
        // Each value replaces that row in place, so every key must be a current row index.
        eventViewModel.consigneeEvent.observe(this) { map: Map<Int, HistoryLoadBean> ->
            map.forEach { map ->
                val key = map.key
                val value = map.value
                //Data初始化了一条 所以数据递增下标和Adapter递增下标保持一致
                mReceivingInformationAdapter.data[key] = value
                mReceivingInformationAdapter.notifyItemChanged(key)
            }
        }

        // 照片上传成功
        mViewModel.uploadFileInfo.observe(this) {
            // Swaps the upload prompt for the uploaded-state view and stores the returned path as
            // the waybill on the shared order bean.
            vb.linUploadWaybill.gone()
            vb.linUploadWaybill1.visible()
            appViewModel.mAddAppointSgBean.waybill = it.path
        }
        // Receives results of getDistanceByAreaName, one request per unloading row sent by the
        // next-step button; each map key is the row index passed in that request.
        mViewModel.mLatAndLngModel.observe(this) { map ->
            map.forEach { map ->
                var key = map.key
                val value = map.value
                // Every result carries the origin coordinates and a distance, so the loading place
                // ends up holding the values of whichever result was handled last.
                mPlaceOfLoadingModel?.apply {
                    distance = value.distance
                    lng = value.from_lng
                    lat = value.from_lat
                }
                mReceivingInformationAdapter.data[key]?.apply {
                    distance = value.distance
                    lng = value.to_lng
                    lat = value.to_lat
                }
                // Pre-incrementing turns the index into a count, so assembly runs only when the
                // result for the last row arrives. For example, with 3 rows, key 2 becomes 3,
                // which equals data.size.
                if (mReceivingInformationAdapter.data.size == ++key) {
                    //获取到的经纬度距离全部保存完毕了
                    val addAppointSgBean = appViewModel.mAddAppointSgBean
                    //起始地
                    mPlaceOfLoadingModel?.apply {
                        // A shipper_id of 0 leaves the bean's existing shipper_id untouched.
                        if (shipper_id != 0) {
                            addAppointSgBean.shipper_id = shipper_id
                        }
                        addAppointSgBean.from_load_co_name = company
                        addAppointSgBean.from_load_contact = contact
                        addAppointSgBean.from_load_phone = phone
                        addAppointSgBean.from_id = area_id
                        addAppointSgBean.from_info = area_info
                        addAppointSgBean.from_lng = lng
                        addAppointSgBean.from_lat = lat
                    }
                    val placeOfLoadingArray = ArrayList<PlaceOfLoading>()
                    // Counts rows by area_name followed by area_info, so two rows with the same
                    // address text are duplicates even when their contacts differ; two rows both
                    // keyed "AB" give a count of 2.
                    val hashMap: MutableMap<String, Int> = HashMap()
                    mReceivingInformationAdapter.data.forEachIndexed { index, historyLoadBean ->
                        val key = historyLoadBean?.area_name + "${historyLoadBean?.area_info}"
                        val value: Int? = hashMap[key]
                        // A missing count starts at 1; otherwise it is incremented.
                        if (DlcTextUtils().isEmpty(value)) {
                            hashMap[key] = 1
                        } else {
                            hashMap[key] = value!! + 1
                        }

                        val placeOfLoading = PlaceOfLoading()
                        placeOfLoading.to_id = historyLoadBean?.area_id
                        placeOfLoading.to_info = historyLoadBean?.area_info
                        placeOfLoading.to_lng = historyLoadBean?.lng
                        placeOfLoading.to_lat = historyLoadBean?.lat
                        placeOfLoading.distance = historyLoadBean?.distance
                        placeOfLoading.to_load_id = historyLoadBean?.load_id
                        placeOfLoading.to_load_co_name = historyLoadBean?.company
                        placeOfLoading.to_load_contact = historyLoadBean?.contact
                        placeOfLoading.to_load_phone = historyLoadBean?.phone
                        placeOfLoadingArray.add(placeOfLoading)
                    }
                    // An address counted two or more times shows a toast and returns from this map
                    // entry's lambda. The bean's to list is then not replaced and no next screen
                    // opens.
                    for ((_, value1) in hashMap) {
                        if (value1 >= 2) {
                            ToastUtils.showLongToast(this, "请勿添加重复的卸货地")
                            return@forEach
                        }
                    }
                    addAppointSgBean.to = placeOfLoadingArray
                    // The start time is sent as minute-precision text and is null only when
                    // mStartDate is unset.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    //货物信息
                    addAppointSgBean.sg_name = mCargoEventModel?.goods?.goods_name
                    addAppointSgBean.sg_class_id = mCargoEventModel?.sg_class?.class_id
                    addAppointSgBean.sg_weight = mCargoEventModel?.sg_weight
                    addAppointSgBean.load_start_time =
                        mViewModel.mStartDate?.let { simpleDateFormat.format(it) }
                    addAppointSgBean.remark = vb.etRemarks.text.toString().trim()

                    // 订单指派：自有车队时 order_type 为 1
                    if (mViewModel.mOrderAppointPermissionShowLiveData.value == true && mViewModel.mOrderAssignor == 0) {
                        // order_type is written only on this branch; the other branch leaves
                        // whatever value the shared bean already holds.
                        addAppointSgBean.order_type = "1"
                        val intent = Intent(this, OwnCatActivity::class.java)
                        intent.putExtra("CurrentAccount",1)
                        startActivity(intent)
                    } else {
                        // Opens with no extras; the order data travels in the shared appViewModel
                        // bean.
                        startActivity(Intent(this, SelectCarActivity::class.java))
                    }
                }
            }
        }

        // Closes this screen whenever the refresh-order-list event fires.
        eventViewModel.refreshOrderList.observe(this) {
            finish()
        }

        //是否展示订单委派人按钮
        mViewModel.mOrderAppointPermissionShowLiveData.observe(this) {
            // The permission result requested in initData controls this row's visibility; the same
            // LiveData value is read again when choosing the next screen.
            vb.llDesignate.visibleOrGone(it)
        }

        // Only company_name is displayed, and the whole model is kept in mShippersModelEvent.
        eventViewModel.shippersEvent.observe(this) {
            this.mShippersModelEvent = it
            vb.tvOrderAssignor.text = mShippersModelEvent?.company_name
        }

        eventViewModel.bankCargoEventModelEvent.observe(this) {
            mCargoEventModel = it
            // Builds a summary such as "name，class，10吨"; any null part is printed as null by the
            // string template.
            vb.tvResourceName.text =
                "${mCargoEventModel?.goods?.goods_name}，${mCargoEventModel?.sg_class?.class_name}，${mCargoEventModel?.sg_weight}吨"
        }

        eventViewModel.packingEventModelEvent.observe(this) {
            this.mPackingEventModel = it
            // Builds a summary of packing name, level name and count with a 件 suffix, e.g.
            // "P，Ⅱ级，5件".
            vb.edResourceType.text = "${mPackingEventModel?.packing?.packing_name}，${
                    mPackingEventModel?.sg_packing_type_id?.class_name
                }，${mPackingEventModel?.packing_number}件"
        }

        // Only the first selected staff member is used, for both the label and dispatchId.
        eventViewModel.selectStaffListEvent.observe(this) {
            vb.tvDispatcher.text = it[0].staff_name
            dispatchId = it[0].staff_id
        }

        // Only a true result shows the toast and closes the name dialog; false or null leaves the
        // dialog open so the name can be changed.
        mViewModel.mSaveSgTemplateLiveData.observe(this) {
            if (it == true) {
                //模板保存成功
                "模板保存成功".toast()
                mCustomDialog?.dismiss()
            }
        }

        // Unpacks a chosen template into every part of the form, mostly by setting the events
        // observed above so that their view updates run.
        eventViewModel.sgTemplateModelEvent.observe(this) {
            mSgTemplateModel = it

            //委托人
            val shippersModel = ShippersModel()
            // The shipper is rebuilt from the template, with shipper_contact used as the displayed
            // company name and shipper_id as client_id.
            shippersModel.company_name = mSgTemplateModel?.shipper_contact
            shippersModel.client_id = mSgTemplateModel?.shipper_id
            this.mShippersModelEvent = shippersModel

            // Shows the close button, whose handler resets the template-filled parts of the form.
            vb.tvTemplateClose.visible()
            mSgTemplateModel?.apply template@{
                vb.tvTemplateName.text = sg_template_name
                vb.tvOrderAssignor.text = mShippersModelEvent?.company_name

                val placeOfLoadingModel = HistoryLoadBean()
                // The loading place comes only from the first address_info entry's from_* fields.
                // Its area_name parts are joined with spaces, the form the loading-place observer
                // displays.
                placeOfLoadingModel.load_id = address_info?.get(0)?.from_load_id
                placeOfLoadingModel.company = address_info?.get(0)?.from_load_co_name
                placeOfLoadingModel.contact = address_info?.get(0)?.from_load_contact
                placeOfLoadingModel.phone = address_info?.get(0)?.from_load_phone
                placeOfLoadingModel.area_id = address_info?.get(0)?.from_id
                placeOfLoadingModel.area_name = "${address_info?.get(0)?.from_province}" +
                        " ${address_info?.get(0)?.from_city}" + " ${address_info?.get(0)?.from_town}"

                placeOfLoadingModel.area_info = address_info?.get(0)?.from_info

                this@DispatchShipmentsActivity.mPlaceOfLoadingModel = placeOfLoadingModel
                // Setting the event re-runs the loading-place observer, which stores this same
                // object again and refreshes the start views.
                eventViewModel.shippersMessageEvent.value = mPlaceOfLoadingModel

                val placeOfLoadingArray = ArrayList<HistoryLoadBean>()
                // Each address_info entry becomes one unloading row built from its to_* fields,
                // and the new list replaces all current rows.
                address_info!!.forEach {
                    val placeOfLoading = HistoryLoadBean()
                    placeOfLoading.load_id = it.to_load_id
                    placeOfLoading.company = it.to_load_co_name
                    placeOfLoading.contact = it.to_load_contact
                    placeOfLoading.phone = it.to_load_phone
                    placeOfLoading.area_id = it.to_id
                    placeOfLoading.area_name = "${it.to_province} ${it.to_city} ${it.to_town}"
                    placeOfLoading.area_info = it.to_info
                    placeOfLoadingArray.add(placeOfLoading)
                }
                mReceivingInformationAdapter.setList(placeOfLoadingArray)

                //货物信息
                eventViewModel.bankCargoEventModelEvent.value = CargoEventModel().apply {
                    // Ids held as strings on the template are parsed with toIntOrNull, so a
                    // non-numeric value becomes null instead of throwing.
                    val hazardousGoodsModel = HazardousGoodsModel()
                    hazardousGoodsModel.goods_id = this@template.goods_id?.toIntOrNull()
                    hazardousGoodsModel.goods_name = this@template.sg_name
                    goods = hazardousGoodsModel
                    val sgClass = SgClass()
                    sgClass.class_id = this@template.sg_class_id?.toIntOrNull()
                    sgClass.class_name = this@template.sg_class_name
                    sg_class = sgClass
                    sg_weight = this@template.sg_weight
                    sg_volume = this@template.sg_volume
                }

                //包装信息
                eventViewModel.packingEventModelEvent.value = PackingEventModel().apply {

                    val packingListModel = PackingListModel()
                    packingListModel.packing_id = this@template.packing_id?.toIntOrNull()
                    packingListModel.packing_name = this@template.packing_name
                    packing = packingListModel

                    val packingType = SgClass()
                    packingType.class_id = this@template.sg_packing_type_id
                    // Packing level ids 1 to 3 map to Roman-numeral labels; any other id gets an
                    // empty label but keeps its class_id.
                    packingType.class_name = when (this@template.sg_packing_type_id) {
                        1 -> "Ⅰ级"
                        2 -> "Ⅱ级"
                        3 -> "Ⅲ级"
                        else -> ""
                    }
                    sg_packing_type_id = packingType
                    packing_number = this@template.packing_number
                }

                //调度人
                this@DispatchShipmentsActivity.dispatchId = dispatch_staff_id
                // Dispatcher, remarks and both switches are restored directly. A switch is on only
                // when its template value is exactly 1, matching the 1 or 2 encoding used when
                // saving.
                vb.tvDispatcher.text = dispatch_staff_name
                vb.etRemarks.setText(remark)
                vb.switchCity.isChecked = urban_distribution == 1
                vb.switchInterior.isChecked = on_site_operations == 1
            }
        }
    }

    /**
     * Sets up the title, the unloading-row list, row callbacks and the remarks counter, and fills
     * in the default dispatcher name and the current time as the dispatch time.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "填写订单"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mReceivingInformationAdapter
        //默认一个
        mReceivingInformationData.add(HistoryLoadBean())
        mReceivingInformationAdapter.setList(mReceivingInformationData)

        // Only the delete view is registered for child clicks, so the listener below reacts only
        // to tv_delete.
        mReceivingInformationAdapter.addChildClickViewIds(R.id.tv_delete)
        mReceivingInformationAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                // Removing a row shifts later positions down by one; row 0 is rebound afterwards,
                // just as it is after a row is added.
                mReceivingInformationAdapter.removeAt(position)
                mReceivingInformationAdapter.notifyItemChanged(0)
            }

        }

        // Opens the address form for this row in unloading mode; the "index" extra is the key the
        // consigneeEvent observer later uses to replace the row.
        mReceivingInformationAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, AddressFormActivity::class.java).apply {
                putExtra("type", 2)
                putExtra("index", position)
                putExtra("sg_add_way", 2)
            })
        }

        vb.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current remarks length against 30, e.g. "12/30".
                vb.tvLength.text = "${p0?.length}/30"
            }
        })

        //调度人
        vb.tvDispatcher.text = (appViewModel.mUserInfo.value)?.name

        //调度时间
        vb.tvDispatchingTime.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis())
    }

    override fun initData() {
        // Requests the order-appoint permission, whose LiveData drives the designate row and the
        // next-screen choice.
        mViewModel.getOrderAppointPermission()
    }

    override fun initListener() {
        // Routes all these views to onClick(View), which matches them by view id.
        setOnClick(
            vb.linAddEnd,
            vb.linStartStation,
            vb.linUploadWaybill,
            vb.linUploadWaybill1,
            vb.tvResourceName,
            vb.edResourceType,
            vb.edStartBoardingTime,
            vb.btnNextStep,
            vb.llDesignate,
            vb.tvOrderAssignor,
            vb.tvSave,
            vb.tvDispatchingTime,
            vb.tvDispatcher,
            vb.llTemplate,
            vb.tvTemplateClose
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linAddEnd -> {
                // Appends a blank row, which hit() rejects until it has a phone.
                mReceivingInformationAdapter.addData(HistoryLoadBean())
                mReceivingInformationAdapter.notifyItemChanged(0)
            }
            // Opens the address form in loading-place mode (type 1), with no row index.
            R.id.linStartStation -> {
                startActivity(Intent(this, AddressFormActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("sg_add_way", 2)
                })
            }
            // Both upload views open the same album or camera sheet, whose choice comes back
            // through onClick(whichButton).
            R.id.linUploadWaybill, R.id.linUploadWaybill1 -> {
                ActionSheet.showSheet(this, this, null)
            }
            R.id.tvResourceName -> {
                //货物
                startActivity(Intent(this, CargoPackingActivity::class.java).apply {
                    // type 0 asks for cargo and type 1 for packing; both requests carry the
                    // current cargo as JSON.
                    putExtra("type", 0)
                    putExtra("CargoEventModel", GsonUtils.toJson(mCargoEventModel))
                })
                ("传入已经选的 " + GsonUtils.toJson(mCargoEventModel)).logd()
            }
            R.id.edResourceType -> {
                //包装类型
                startActivity(Intent(this, CargoPackingActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("CargoEventModel", GsonUtils.toJson(mCargoEventModel))
                })
            }

            R.id.edStartBoardingTime -> {
                // Stores the picked milliseconds as mStartDate and shows the dialog's formatted
                // text; hit() requires this value.
                TimePickerWithinBottomDialog.show(this) { time, showTime ->
                    mViewModel.mStartDate =
                        Date(time)
                    vb.edStartBoardingTime.text = showTime
                }
            }
            R.id.btnNextStep -> {
                // After hit() passes, one distance request is sent per row, carrying the origin
                // address text, the row's address text and the row index; the mLatAndLngModel
                // observer collects the results.
                if (!hit()) return
                mReceivingInformationAdapter.data.forEachIndexed { index, historyLoadBean ->
                    mViewModel.getDistanceByAreaName(
                        "${mPlaceOfLoadingModel?.area_name}${mPlaceOfLoadingModel?.area_info}",
                        "${historyLoadBean?.area_name}${historyLoadBean?.area_info}",
                        index
                    )

                }
            }
            R.id.ll_designate -> {
                // The dialog's selection callback is set up in init.
                dialog.show(supportFragmentManager, "OrderAssignorBottomDialog")
            }
            R.id.tv_order_assignor -> {
                startActivity(Intent(this, SelectPeopleAddressActivity::class.java).apply {
                    putExtra("type", 0)
                })
            }
            R.id.tv_save -> {
                ("装货地 " + GsonUtils.toJson(mPlaceOfLoadingModel)).logd()
                ("卸货地 " + GsonUtils.toJson(mReceivingInformationAdapter.data)).logd()
                // Template saving skips the start-date check that the next step requires, then
                // asks for a template name in a custom dialog.
                if (!hitTemplate()) return
                mCustomDialog = CustomDialog(
                    object : OnBindView<CustomDialog>(R.layout.dialog_save_sg_template) {
                        @SuppressLint("SetTextI18n")
                        override fun onBind(dialog: CustomDialog?, v: View?) {
                            val tvLength = v?.findViewById<TextView>(R.id.tv_length)
                            val etContent = v?.findViewById<EditText>(R.id.et_template_name)

                            etContent?.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {
                                }

                                override fun afterTextChanged(p0: Editable?) {
                                    // The counter runs against 50 and shows 0 when the text is
                                    // null.
                                    tvLength?.text = "${p0?.length ?: 0}/50"
                                }
                            })

                            val cancel = v?.findViewById<TextView>(R.id.tv_close)
                            cancel?.setOnClickListener {
                                dialog?.dismiss()
                            }

                            val confirm = v?.findViewById<TextView>(R.id.tv_confirm)
                            confirm?.setOnClickListener {
                                // An empty name stops here with a toast and keeps the dialog open.
                                if (!dlcIsNotEmpty(etContent?.text)) {
                                    //空的情况
                                    "请输入模板名称".toast()
                                    return@setOnClickListener
                                }
                                // 英文，中文，数字，限制1-50
                                val isMatch = RegexUtils.isMatch("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", etContent?.text.toString())
                                val textLength = etContent?.text.toString().length
                                // With the empty check and the regex already applied, the length
                                // of at least 1 is met, so this check mainly adds the 50-character
                                // limit.
                                if (!isMatch || textLength > 50 || textLength <= 0) {
                                    "模板名称限制输入1-50中文，英文或数字".toast()
                                    return@setOnClickListener
                                }
                                val addAppointSgBean = appViewModel.mAddAppointSgBean
                                addAppointSgBean.sg_template_name = etContent?.text.toString()
                                // Template type 1 matches the sg_template_type extra sent to
                                // TemplateListActivity.
                                addAppointSgBean.sg_template_type = 1

                                // A non-zero sg_template_id extra on this activity's intent is
                                // sent along; 0 means the extra is absent and leaves the bean's
                                // value unchanged.
                                val sgTemplateId = intent.getIntExtra("sg_template_id", 0)
                                if (sgTemplateId != 0) {
                                    addAppointSgBean.sg_template_id = sgTemplateId
                                }
                                //装货信息
                                addAppointSgBean.from_load_id = mPlaceOfLoadingModel?.load_id
                                // Unlike the next-step path, this path writes no coordinates or
                                // distances, only ids, contacts and address text.
                                addAppointSgBean.from_load_co_name = mPlaceOfLoadingModel?.company
                                addAppointSgBean.from_load_contact = mPlaceOfLoadingModel?.contact
                                addAppointSgBean.from_load_phone = mPlaceOfLoadingModel?.phone
                                addAppointSgBean.from_id = mPlaceOfLoadingModel?.area_id
                                addAppointSgBean.from_info = mPlaceOfLoadingModel?.area_info
                                //卸货信息
                                val toArray = ArrayList<PlaceOfLoading>()
                                // Rows are copied in display order, one PlaceOfLoading each, and
                                // this path makes no duplicate-address check.
                                mReceivingInformationAdapter.data.forEach {
                                    val placeOfLoading = PlaceOfLoading()
                                    placeOfLoading.to_load_id = it?.load_id
                                    placeOfLoading.to_load_co_name = it?.company
                                    placeOfLoading.to_load_contact = it?.contact
                                    placeOfLoading.to_load_phone = it?.phone
                                    placeOfLoading.to_id = it?.area_id
                                    placeOfLoading.to_info = it?.area_info
                                    toArray.add(placeOfLoading)
                                }
                                addAppointSgBean.to = toArray

                                //货品信息
                                addAppointSgBean.goods_id = mCargoEventModel?.goods?.goods_id
                                addAppointSgBean.sg_class_id = mCargoEventModel?.sg_class?.class_id
                                addAppointSgBean.sg_weight = mCargoEventModel?.sg_weight
                                addAppointSgBean.packing_id = mPackingEventModel?.packing?.packing_id
                                addAppointSgBean.sg_packing_type_id = mPackingEventModel?.sg_packing_type_id?.class_id
                                addAppointSgBean.packing_number = mPackingEventModel?.packing_number
                                addAppointSgBean.remark = vb.etRemarks.text.toString().trim()
                                addAppointSgBean.dispatch_staff_id = dispatchId
                                // Each switch is encoded as 1 when on and 2 when off.
                                addAppointSgBean.urban_distribution = if (vb.switchCity.isChecked) 1 else 2
                                addAppointSgBean.on_site_operations = if (vb.switchInterior.isChecked) 1 else 2
                                //接口请求
                                mViewModel.saveSgTemplate(addAppointSgBean)
                            }
                        }
                    })
                // The dialog is kept in mCustomDialog so that a successful save can dismiss it.
                mCustomDialog?.apply {
                    setMaskColor(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.black30))
                    show()
                }
            }

            // The picked time is only formatted into the text view; no field or bean value is set
            // from it in this class.
            R.id.tv_dispatching_time -> {
                TimePickerBuilder(
                    this
                ) { date, _ ->
                    vb.tvDispatchingTime.text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
                }.apply {
                    // Shows year, month, day, hour and minute wheels with seconds off, matching
                    // the minute-precision format.
                    setType(booleanArrayOf(true, true, true, true, true, false))
                    setTitleText("选择调度时间") //标题文字
                    setSubmitText("确定") //确定按钮文字
                    setCancelText("取消") //取消按钮文字
                    setSubCalSize(14)
                    setSubmitColor(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.base_yellow))
                    setCancelColor(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.c_999999))
                    setTitleBgColor(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.white))
                    setTitleSize(16)
                    setContentTextSize(14)
                    setTextColorCenter(
                        ContextCompat.getColor(
                            this@DispatchShipmentsActivity,
                            R.color.color_333333
                        )
                    )
                    setTextColorOut(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.c_999999))
                    setDividerColor(ContextCompat.getColor(this@DispatchShipmentsActivity, R.color.c_EFEFEF))
                    isCyclic(false)
                    setLabel("年", "月", "日", "时", "分", "")
                    setOutSideCancelable(true)
                    isDialog(false)
                    setLineSpacingMultiplier(3f)
                }.build().show()
            }
            R.id.tv_dispatcher -> {
                //调度人
                startActivity(Intent(this, PersonnelListActivity::class.java).apply {
                    putExtra("type", 102)
                })
            }
            R.id.ll_template -> {
                //选择模板
                startActivity(Intent(this, TemplateListActivity::class.java).apply {
                    putExtra("sg_template_type", 1)
                })
            }
            // Views, rows, the loading place, cargo and start date are reset. mPackingEventModel,
            // dispatchId and mShippersModelEvent keep their values, which stay shown.
            R.id.tv_template_close -> {
                vb.tvTemplateName.text = "使用发货模版"
                vb.tvTemplateClose.gone()
                vb.edStartStation.text = "*请填写装货地地址"
                vb.edStartSetailAddress.text = ""
                vb.edStartSetailAddress.gone()
                mPlaceOfLoadingModel = null
                // The list is reset to a single blank row, as in the initial state.
                mReceivingInformationAdapter.setList(arrayListOf(HistoryLoadBean()))
                vb.tvResourceName.text = ""
                mCargoEventModel = null
                vb.edStartBoardingTime.text = ""
                mViewModel.mStartDate = null
            }
        }
    }

    /**
     * ActionSheet callback; only ALBUM and CAMERA are acted on, and any other button does nothing.
     */
    override fun onClick(whichButton: Int) {
        when (whichButton) {
            // 相册
            ActionSheet.ALBUM -> {
                ImgVideoPickerUtils.openSinglePhoto(this)
            }
            // 相机
            ActionSheet.CAMERA -> {
                ImgVideoPickerUtils.openCamera(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads picker results from whatever intent returns, for every request code.
        val list: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
        if (DlcTextUtils().isNotEmpty(list)) {
            //压缩后的文件地址
            val compressPath = list?.get(0)?.compressPath
            //计算文件大小
            val fileSize = FileUtil.getAutoFileOrFilesSize(compressPath)
            // Only size strings that contain "M" are checked: the part before the first "M" is
            // parsed, so "25.3MB" gives 25.3, which is over 20 and blocks the upload. Sizes
            // without "M" always pass.
            var tooLarge = false
            if (fileSize.contains("M")) {
                val data = FileUtil.getAutoFileOrFilesSize(compressPath)
                //判读如果大于20M，则toast提示
                if (data.split("M")[0].toDouble() > 20) {
                    tooLarge = true
                }
            }
            if (tooLarge) {
                ToastUtils.showLongToast(this, StringAPI.FILESIZE)
                return
            } else {
                // The label shows the compressed file's name, and the upload result later arrives
                // through uploadFileInfo.
                vb.tvImageName.text = File(compressPath).name
                compressPath?.let { mViewModel.uploadImage(it) }

            }

        }
    }


    /**
     * Next-step validation that stops at the first failure with a toast, checking in order the
     * loading place, each row's phone, the cargo and the start date.
     */
    private fun hit(): Boolean {
        if (mPlaceOfLoadingModel == null) {
            "请输入装货地信息".toast()
            return false
        }

        // A row counts as filled only by its phone; the non-local return leaves hit() at the first
        // empty one.
        mReceivingInformationAdapter.data.forEach {
            if (DlcTextUtils().isEmpty(it?.phone)) {
                "请输入卸货地信息".toast()
                return false
            }
        }
        if (mCargoEventModel == null) {
            "请选择货物信息".toast()
            return false
        }
        if (mViewModel.mStartDate == null) {
            "请选择装货时间".toast()
            return false
        }
        return true
    }

    /**
     * Runs the same checks as hit() except the start date, which template saving does not require.
     */
    private fun hitTemplate(): Boolean {
        if (mPlaceOfLoadingModel == null) {
            "请输入装货地信息".toast()
            return false
        }

        mReceivingInformationAdapter.data.forEach {
            if (DlcTextUtils().isEmpty(it?.phone)) {
                "请输入卸货地信息".toast()
                return false
            }
        }
        if (mCargoEventModel == null) {
            "请选择货物信息".toast()
            return false
        }
        return true
    }

}
