/*
 * Runs a three-step sign-up wizard for an individual truck owner: driver details and personal
 * certificates, then vehicle details and vehicle documents, then the affiliated company. One
 * DslAdapter list shows one step's items at a time. currentProgress holds the step, and the Next
 * button validates that step, then either advances or, on the last step, builds one
 * TruckSettledParams from the item fields and view-model LiveData and submits it. Uploaded image
 * URLs are held in view-model LiveData, and observers copy each into its item and refresh that
 * item with a payload string. When mTruckSettledBean is non-null, its data pre-fills items and
 * LiveData, and its audit id goes into the submission.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.databinding.ActivityIndividualOwnersEnterTheUltimateEditionBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.personal.ItemPersonalCertificate
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemDriverInformation
import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemEnterAffiliatedEnterprise
import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemEnterVehicleDocument
import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemEnterVehicleInformation
import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemSettlingProgress
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CertClass
import com.example.dangerouscargodriver.viewmodel.CompanyInfoParams
import com.example.dangerouscargodriver.viewmodel.IndividualOwnersEnterTheUltimateEditionViewModel
import com.example.dangerouscargodriver.viewmodel.RealNameParams
import com.example.dangerouscargodriver.viewmodel.StaffInfoParams
import com.example.dangerouscargodriver.viewmodel.TruckInfoParams
import com.example.dangerouscargodriver.viewmodel.TruckSettledParams
import com.luck.picture.lib.PictureSelector

class IndividualOwnersEnterTheUltimateEditionActivity : BaseAmazingActivity<ActivityIndividualOwnersEnterTheUltimateEditionBinding, IndividualOwnersEnterTheUltimateEditionViewModel>(
    ActivityIndividualOwnersEnterTheUltimateEditionBinding::inflate
) {
    /**
     * Step index, kept within 0..2 by the guards in onClick: 0 is personal info, 1 is vehicle, 2
     * is enterprise. It picks the validator, the page list shown by dslView and the button labels.
     */
    var currentProgress = 0

    /**
     * One adapter serves all three steps; dslView swaps page lists in and out of it rather than
     * creating new adapters.
     */
    private val dslAdapter by lazy { DslAdapter() }
    /**
     * Progress header added first in initView; dslView only removes page lists, so this item stays
     * at the top on every step.
     */
    private val mItemSettlingProgress by lazy { ItemSettlingProgress() }

    /**
     * 从业信息
     * */
    private val mItemDriverInformation by lazy {
        ItemDriverInformation(supportFragmentManager)
    }
    private val mItemPersonalCertificate by lazy {
        ItemPersonalCertificate(this).apply {
            roleId = "33"
        }
    }

    /**
     * 车辆信息
     * */
    private val mItemEnterVehicleInformation by lazy {
        ItemEnterVehicleInformation(supportFragmentManager)
    }
    private val mItemEnterVehicleDocument by lazy { ItemEnterVehicleDocument(this) }

    /**
     * 所属企业
     * */
    private val mItemEnterAffiliatedEnterprise by lazy {
        ItemEnterAffiliatedEnterprise(supportFragmentManager, this)
    }

    /**
     * Optional existing record used for editing. When non-null, initOne, initTwo and initThree
     * pass it to their items as mTruckSettledBeanEdit and copy its images into LiveData, and
     * onClick sends its auditId. initOne reads it during initView, so it must be set before then
     * to pre-fill step one.
     */
    var mTruckSettledBean: TruckSettledBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "个人车主入驻"
        vb.title.ibBack.setOnClickListener {
                finish()
        }
        vb.rvDsl.run {
            layoutManager = LinearLayoutManager(this@IndividualOwnersEnterTheUltimateEditionActivity)
            adapter = dslAdapter
            DslItemDecoration().attachToRecyclerView(this)
        }

        // firstPageList stays empty until initOne fills it, so this call must come before the
        // render that adds it.
        initOne()

        dslAdapter.render {
            // The list starts in adapter status 2; the initIsOkLiveData observer's render resets
            // that status once option lists arrive.
            setAdapterStatus(2)
            addLastItem(mItemSettlingProgress)
            addLastItem(firstPageList)
        }
    }

    override fun initData() {
        mViewModel.attrList()
    }

    override fun createObserver() {
        // Closes this screen only when the broadcast name equals this exact class-name string;
        // other names are ignored.
        eventViewModel.namedCloseActivity.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            if(it == "IndividualOwnersEnterTheUltimateEditionActivity") {
                finish()
            }
        }

        mViewModel.initIsOkLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            // Touching these lazy items creates them here, so the vehicle item gets its option
            // lists even before step two is first shown.
            mItemDriverInformation.apply {
                selectDriverLicenseClassList = it.driver_license_class
                selectBloodTypeList = it.blood_type
            }
            mItemEnterVehicleInformation.apply {
                selectTruckClass = it.truck_class
                selectSgClass = it.sg_class
            }

            // The render ends the loading status and refreshes the items, so they rebind with the
            // option lists just assigned.
            dslAdapter.render(AdapterStatusReset)
        }

        // A null bean leaves the front image URL null, which hitOne then reports as a missing
        // upload.
        mViewModel.mCardFrontMustLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemPersonalCertificate.apply {
                mCardFrontImageUrl = it?.imageUrl
                // The payload string names the changed field for the item's partial refresh; each
                // observer below uses its own string.
                updateAdapterItem("update_card_front")
            }
        }
        mViewModel.mCardBackMustLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemPersonalCertificate.apply {
                mCardBackImageUrl = it?.imageUrl
                updateAdapterItem("update_card_back")
            }
        }
        mViewModel.mQualificationLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemPersonalCertificate.apply {
                mQualificationUrl = it
                updateAdapterItem("update_qualification")
            }
        }
        mViewModel.mDrivingLicenceLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemPersonalCertificate.apply {
                mDrivingLicenceUrl = it
                updateAdapterItem("update_driving_licence")
            }
        }

        mViewModel.mVehicleTravelLicenseLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemEnterVehicleDocument.apply {
                mVehicleTravelLicenseUrl = it
                updateAdapterItem("update_vehicle_travel_license")
            }
        }
        mViewModel.mRoadTransportPermitLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemEnterVehicleDocument.apply {
                mRoadTransportPermitUrl = it
                updateAdapterItem("update_road_transport_permit")
            }
        }
        mViewModel.mCarLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemEnterVehicleDocument.apply {
                mCarUrl = it
                updateAdapterItem("update_car")
            }
        }

        mViewModel.selectCompanyLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            mItemEnterAffiliatedEnterprise.apply {
                // Replaces the list instead of appending to it; a null or empty result leaves the
                // company suggestions empty.
                mSelectCompanyModelList.clear()
                if (it.dlcIsNotEmpty()) {
                    mSelectCompanyModelList.addAll(it!!)
                }
                updateAdapterItem("update_text_adapter")
            }
        }
        
        // Fires after a successful submit. tid is always "0", and audit_id is the emitted value
        // turned into a string.
        mViewModel.truckSettledLiveData.observe(this@IndividualOwnersEnterTheUltimateEditionActivity) {
            startActivity(Intent(this, EnterPlatformPersonalSuccessActivity::class.java).apply {
                putExtra("tid", "0")
                putExtra("audit_id", "$it")
            })
        }
    }

    override fun initListener() {
        // Both buttons route to onClick below, which dispatches on view id.
        this.setOnClick(vb.tvNext, vb.tvBack)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_next -> {
                // For steps 0 and 1, a passing check falls through to the step increment below.
                // Step 2 submits and returns without changing currentProgress.
                when(currentProgress) {
                    0 ->  {
                        if(!hitOne()) return
                    }
                    1 ->  {
                        if(!hitTwo()) return
                    }
                    2 ->  {
                        if(!hitThree()) return
                        val truckSettledParams = TruckSettledParams().apply {
                            // Only in edit mode; a non-numeric auditId becomes null through
                            // toIntOrNull.
                            if(mTruckSettledBean.dlcIsNotEmpty()) {
                                audit_id = mTruckSettledBean?.auditId?.toIntOrNull()
                            }
                            staff_info = StaffInfoParams().apply {
                                staff_name = mItemDriverInformation.etNameData
                                // Phone comes from the logged-in user's info, not from a form
                                // field; it is null if that info is not loaded.
                                phone = appViewModel.mUserInfo.value?.baseInfo?.phone
                                truck_sort = mItemDriverInformation.driverLicenseSgClass?.class_id
                                driver_age = mItemDriverInformation.etDriveAgeData?.toIntOrNull()
                                blood_type = mItemDriverInformation.bloodSgClass?.class_id
                                address = mItemDriverInformation.etAddressData
                                scope_of_practice = mItemDriverInformation.etScopeOfEmploymentData
                                real_name = RealNameParams().apply {
                                    // These identity fields come from the front-side bean, filled
                                    // either by an ID upload or by initOne from the edit record.
                                    name = mViewModel.mCardFrontMustLiveData.value?.name
                                    sex = mViewModel.mCardFrontMustLiveData.value?.sex
                                    birthday = mViewModel.mCardFrontMustLiveData.value?.birthday
                                    id_card_num = mViewModel.mCardFrontMustLiveData.value?.idcard
                                    id_card_front = mViewModel.mCardFrontMustLiveData.value?.imageUrl
                                    nation = mViewModel.mCardFrontMustLiveData.value?.nation
                                    address = mViewModel.mCardFrontMustLiveData.value?.address

                                    id_card_back = mViewModel.mCardBackMustLiveData.value?.imageUrl
                                    validity_time = mViewModel.mCardBackMustLiveData.value?.validity_time
                                    sign_unit = mViewModel.mCardBackMustLiveData.value?.sign_unit
                                    sign_time = mViewModel.mCardBackMustLiveData.value?.sign_time
                                }
                                // Each LiveData image is paired with a fixed cert class id:
                                // qualification with 8, driving licence with 9. initOne reads back
                                // the same ids when pre-filling.
                                cert_list = arrayListOf(
                                    CertClass().apply {
                                        cert_class_id = 8
                                        cert_img = mViewModel.mQualificationLiveData.value
                                    },
                                    CertClass().apply {
                                        cert_class_id = 9
                                        cert_img = mViewModel.mDrivingLicenceLiveData.value
                                    }
                                )
                            }
                            truck_info = TruckInfoParams().apply {
                                truck_no = mItemEnterVehicleInformation.carNo
                                truck_no_color = mItemEnterVehicleInformation.truckNoColor
                                tank_number = mItemEnterVehicleInformation.etTankIdData
                                // Text is parsed leniently: "12.5" gives 12.5, while "abc" gives
                                // null instead of throwing.
                                tank_volume = mItemEnterVehicleInformation.etTankVolumeData?.toDoubleOrNull()
                                brand = mItemEnterVehicleInformation.etBrandData
                                truck_type = mItemEnterVehicleInformation.truckTypeClass?.class_id
                                // Selected carrier classes become a comma list of ids, e.g.
                                // classes 3 and 5 give "3,5"; a null selection gives null.
                                sg_class = mItemEnterVehicleInformation.classCarrier?.joinToString(",") {
                                    "${it.class_id}"
                                }
                                weight = mItemEnterVehicleInformation.etWeightData?.toDoubleOrNull()
                                // The field named etHeight is what this code sends as length;
                                // hitTwo's message for it asks for vehicle length.
                                length = mItemEnterVehicleInformation.etHeight?.toDoubleOrNull()
                                truck_photo = mViewModel.mCarLiveData.value
                                cert_list = arrayListOf(
                                    CertClass().apply {
                                        // Travel licence is paired with id 7 and road transport
                                        // permit with 6, matching the filters in initTwo.
                                        cert_class_id = 7
                                        cert_img = mViewModel.mVehicleTravelLicenseLiveData.value
                                    },
                                    CertClass().apply {
                                        cert_class_id = 6
                                        cert_img = mViewModel.mRoadTransportPermitLiveData.value
                                    }
                                )
                            }
                            company_info = CompanyInfoParams().apply {
                                co_name = mItemEnterAffiliatedEnterprise.etCorporateNameData
                                contact_phone = mItemEnterAffiliatedEnterprise.etContactNumber
                                area_id = mItemEnterAffiliatedEnterprise.areaId
                                co_address = mItemEnterAffiliatedEnterprise.etDetailedAddress
                            }
                        }
                        mViewModel.truckSettled(truckSettledParams)
                        return
                    }
                }

                // Only 0→1 and 1→2 get past this guard; step 2 already returned above, so progress
                // cannot exceed 2.
                if(currentProgress < 0 || currentProgress >= 2) return
                currentProgress++
                mItemSettlingProgress.apply {
                    // Order matters: the header index is updated first, then currentProgressBottom
                    // relabels the buttons for the new step, then dslView swaps the list.
                    index = currentProgress
                    updateAdapterItem("update_status")
                }
                currentProgressBottom()
                dslView(currentProgress)
            }
            R.id.tv_back -> {
                // Allows 2→1 and 1→0. currentProgressBottom hides this button at step 0, so after
                // any navigation it cannot be pressed there.
                if(currentProgress < 0 || currentProgress >= 3) return
                currentProgress--
                mItemSettlingProgress.apply {
                    index = currentProgress
                    updateAdapterItem("update_status")
                }
                currentProgressBottom()
                dslView(currentProgress)
            }
            else -> {

            }
        }
    }

    /**
     * 个人入驻-个人信息-车主专享
     */
    private val firstPageList = ArrayList<DslAdapterItem>()
    /**
     * Builds step one's items and seeds the four personal-image LiveData values, from
     * mTruckSettledBean when it is present.
     */
    fun initOne() {
        if(mTruckSettledBean.dlcIsNotEmpty()) {
            logd("需要编辑来的数据 ${GsonUtils.toJson(mTruckSettledBean)}----------------------------------")
        }
        firstPageList.apply {
            // Header row; the empty bind keeps the layout's own content, as its comment notes.
            add(DslAdapterItem().apply {
                itemLayoutId = R.layout.item_dsl_text
                itemTopInsert = SizeUtils.dp2px(10f)
                itemBottomInsert = SizeUtils.dp2px(10f)
                // An empty bind leaves item_dsl_text's own heading, 10dp above and below.
                itemBindOverride = { _, _, _, _ -> }
            })
            add(mItemDriverInformation.apply {
                mTruckSettledBeanEdit = mTruckSettledBean
            })
            add(mItemPersonalCertificate.apply {
                mTruckSettledBeanEdit = mTruckSettledBean
            })
        }

        mViewModel.apply {
            // A bean is always created, so the LiveData value is never null. With no edit record
            // every field stays unset, and hitOne blocks until the uploads set imageUrl.
            mCardFrontMustLiveData.value = CheckIdCardBean().apply {
                // Uses only the first bound staff entry's real-name block for both sides of the ID
                // card.
                mTruckSettledBean?.bindStaff?.get(0)?.real_name?.let {
                    name = it.name
                    sex = it.sex
                    birthday = it.birthday
                    idcard = it.id_card_number
                    imageUrl = it.id_card_front
                    nation = it.nation
                    address = it.address
                }
            }
            mCardBackMustLiveData.value = CheckIdCardBean().apply {
                mTruckSettledBean?.bindStaff?.get(0)?.real_name?.let {
                    imageUrl = it.id_card_back
                    validity_time = it.validity_time
                    sign_unit = it.sign_unit
                    sign_time = it.sign_time
                }
            }
            // Picks the first cert with class id 8 in the first staff entry's list; with no edit
            // record the chain yields null.
            mQualificationLiveData.value = mTruckSettledBean?.bindStaff?.get(0)?.cert_list?.filter {
                it.cert_class_id == 8
            }?.get(0)?.cert_img

            mDrivingLicenceLiveData.value = mTruckSettledBean?.bindStaff?.get(0)?.cert_list?.filter {
                it.cert_class_id == 9
            }?.get(0)?.cert_img
        }
    }

    /**
     * 个人入驻-车辆信息
     */
    private val twoPageList = ArrayList<DslAdapterItem>()
    /**
     * Called only from dslView, and only while twoPageList is empty, so items and LiveData are
     * seeded once and typed values survive Back and Next.
     */
    fun initTwo() {
        twoPageList.apply {
            add(DslAdapterItem().apply {
                itemLayoutId = R.layout.item_dsl_text
                itemTopInsert = SizeUtils.dp2px(10f)
                itemBottomInsert = SizeUtils.dp2px(10f)
                itemBindOverride = { _, _, _, _ -> }
            })
            add(mItemEnterVehicleInformation.apply {
                mTruckSettledBeanEdit = mTruckSettledBean
            })
            // This second header has only a bottom inset, so it sits directly below the vehicle
            // information item.
            add(DslAdapterItem().apply {
                itemLayoutId = R.layout.item_dsl_text
                itemBottomInsert = SizeUtils.dp2px(10f)
                itemBindOverride = { _, _, _, _ -> }
            })
            add(mItemEnterVehicleDocument.apply {
                mTruckSettledBeanEdit = mTruckSettledBean
            })
        }

        mViewModel.apply {
            // Vehicle certificates come from the record's top-level certList, not from the staff
            // entry used in initOne.
            mVehicleTravelLicenseLiveData.value = mTruckSettledBean?.certList?.filter {
                it.cert_class_id == 7
            }?.get(0)?.cert_img

            mRoadTransportPermitLiveData.value = mTruckSettledBean?.certList?.filter {
                it.cert_class_id == 6
            }?.get(0)?.cert_img

            // The car photo LiveData takes the record's truckTypeImg directly; null when there is
            // no record.
            mCarLiveData.value = mTruckSettledBean?.truckTypeImg
        }
    }

    /**
     * 个人入驻-所属企业
     */
    private val threePageList = ArrayList<DslAdapterItem>()
    /**
     * Built once, on the first visit to step 2, through dslView.
     */
    fun initThree() {
        threePageList.apply {
            add(DslAdapterItem().apply {
                itemLayoutId = R.layout.item_dsl_text
                itemTopInsert = SizeUtils.dp2px(10f)
                itemBottomInsert = SizeUtils.dp2px(10f)
                itemBindOverride = { _, _, _, _ -> }
            })
            add(mItemEnterAffiliatedEnterprise.apply {
                // The item forwards the company search text to the view model, and results return
                // through the selectCompanyLiveData observer above.
                selectCompanyUnit = {
                    mViewModel.selectCompany(it)
                }
                mTruckSettledBeanEdit = mTruckSettledBean
            })
        }
    }

    /***********************************逻辑适分割线********************************************/
    /**
     * 当前进度与底部tv刷新
     */
    fun currentProgressBottom() {
        // Back is shown only after step 0; Next reads "提交审核" on step 2 and "下一步" otherwise,
        // matching the submit branch in onClick.
        vb.tvBack.visibleOrGone(currentProgress > 0)
        vb.tvNext.text = if(currentProgress == 2) {
            "提交审核"
        } else {
            "下一步"
        }
    }

    /**
     * 列表视图切换
     */
    fun dslView(index: Int) {
        // Each branch removes the other two page lists and appends the chosen one after the
        // progress header. Removing a list that is not shown has no effect on what is displayed.
        when(index) {
            0 -> {
                dslAdapter.render {
                    removeItem(twoPageList)
                    removeItem(threePageList)
                    addLastItem(firstPageList)

                }
            }
            1 -> {
                // Lazy build: the first visit to step 1 runs initTwo, and later visits reuse the
                // same item objects.
                if(twoPageList.dlcIsEmpty()) {
                    initTwo()
                }
                dslAdapter.render {
                    addLastItem(twoPageList)
                    removeItem(threePageList)
                    removeItem(firstPageList)
                }
            }
            2 -> {
                // Same lazy pattern for step 2; initThree also wires the company-search callback.
                if(threePageList.dlcIsEmpty()) {
                    initThree()
                }
                dslAdapter.render {
                    removeItem(twoPageList)
                    addLastItem(threePageList)
                    removeItem(firstPageList)
                }
            }
            else -> {

            }
        }
    }

    /**
     * 上传图片
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes from 10000 up to 99999 are treated as image picks; any other result
        // is left to the superclass alone.
        if (requestCode < 10000 || requestCode >= 100000) return
        // Only the first selected picture is used, by its compressed path. The request code is
        // passed along with it to uploadImage.
        if(PictureSelector.obtainMultipleResult(data).isNotEmpty()) {
            mViewModel.uploadImage(PictureSelector.obtainMultipleResult(data)[0].compressPath, requestCode)
        }
    }

    /**
     * 判断一
     */
    fun hitOne(): Boolean {
        // Checks run in order, and the first failure shows its toast and returns false, so the
        // user sees one missing item at a time.
        if(mItemDriverInformation.etNameData.dlcIsEmpty()) {
            toast("请输入姓名")
            return false
        }
        // Empty-image checks read the bean's imageUrl, because initOne always stores a bean, even
        // an empty one.
        if(mViewModel.mCardFrontMustLiveData.value?.imageUrl.dlcIsEmpty()) {
            toast("请先上传身份证头像面")
            return false
        }
        if(mViewModel.mCardBackMustLiveData.value?.imageUrl.dlcIsEmpty()) {
            toast("请先上传身份证国徽面")
            return false
        }
        if(mViewModel.mQualificationLiveData.value.dlcIsEmpty()) {
            toast("请先上传从业资格证")
            return false
        }
        if(mViewModel.mDrivingLicenceLiveData.value.dlcIsEmpty()) {
            toast("请先上传驾驶证")
            return false
        }
        return true
    }

    /**
     * 判断二
     */
    fun hitTwo(): Boolean {
        if(mItemEnterVehicleInformation.carNo.dlcIsEmpty()) {
            toast("请输入车牌号")
            return false
        }
        if(mItemEnterVehicleInformation.truckNoColor.dlcIsEmpty()) {
            toast("请选择车牌颜色")
            return false
        }
        if(mItemEnterVehicleInformation.truckTypeClass.dlcIsEmpty()) {
            toast("请选择车辆类型")
            return false
        }
        // Tank number and volume are required only when the chosen truck type has is_tank equal to
        // 1; otherwise they may stay empty and are sent as entered.
        if(mItemEnterVehicleInformation.truckTypeClass?.is_tank == 1) {
            if(mItemEnterVehicleInformation.etTankIdData.dlcIsEmpty()) {
                toast("请输入罐体编号")
                return false
            }
            if(mItemEnterVehicleInformation.etTankVolumeData.dlcIsEmpty()) {
                toast("请输入罐体容积")
                return false
            }
        }
        if(mItemEnterVehicleInformation.classCarrier.dlcIsEmpty()) {
            toast("请选择承运类别")
            return false
        }
        if(mItemEnterVehicleInformation.etWeightData.dlcIsEmpty()) {
            toast("请输入核定载重量")
            return false
        }
        if(mItemEnterVehicleInformation.etHeight.dlcIsEmpty()) {
            toast("请输入车辆长度")
            return false
        }
        // The car photo held in mCarLiveData is not checked, so a submission can carry a null
        // truck_photo.
        if(mViewModel.mVehicleTravelLicenseLiveData.value.dlcIsEmpty()) {
            toast("请上传机动车行驶证")
            return false
        }
        if(mViewModel.mRoadTransportPermitLiveData.value.dlcIsEmpty()) {
            toast("请上传道路运输证")
            return false
        }
        return true
    }

    /**
     * 判断三
     */
    fun hitThree(): Boolean {
        // Name, phone and area must be set before submit; the detailed address is sent without a
        // check.
        if(mItemEnterAffiliatedEnterprise.etCorporateNameData.dlcIsEmpty()) {
            toast("请输入所属企业")
            return false
        }
        if(mItemEnterAffiliatedEnterprise.etContactNumber.dlcIsEmpty()) {
            toast("请输入联系电话")
            return false
        }
        if(mItemEnterAffiliatedEnterprise.areaId.dlcIsEmpty()) {
            toast("请选择企业地址")
            return false
        }
        return true
    }
}
