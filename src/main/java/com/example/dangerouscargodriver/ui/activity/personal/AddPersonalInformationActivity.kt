/*
 * Builds the staff form in a DslAdapter from item objects kept as fields. Their click listeners
 * open SelectDialog pickers fed by lists the view model loads in initData. In edit mode the
 * StaffDetailBean is copied into those items before the first render, and roleClickHelp adds the
 * sections for the role. Uploaded pictures and the chosen vehicle come back through observers,
 * which set an item field and refresh that one row by payload. Next checks name, account and role,
 * then sends a RequestSaveStaff built from the items, the upload results and the edited staff
 * member's old values. A successful save opens the success screen.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.databinding.ActivityAddPersonalInformationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.select.SelectVehicleActivity
import com.example.dangerouscargodriver.ui.dialog.InputBottomDialog
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.AddPersonalInformationViewModel
import com.example.dangerouscargodriver.viewmodel.CertClass
import com.example.dangerouscargodriver.viewmodel.RequestSaveStaff
import com.luck.picture.lib.PictureSelector
import com.ralvefen.dlctreeselector.SelectDialog

/**
 * 添加人员: a staff member's name, account, role and department; for drivers, escorts and guards
 * also the vehicle, driving class, blood type and certificates. With the "bean" extra (a staff
 * detail) the same form edits that staff member. A saved staff member opens the success screen.
 */
class AddPersonalInformationActivity :
    BaseAmazingActivity<ActivityAddPersonalInformationBinding, AddPersonalInformationViewModel>(
        ActivityAddPersonalInformationBinding::inflate
    ) {

    /**
     * The single adapter for the whole form. roleClickHelp renders into it again when the role
     * changes.
     */
    val dslAdapter = DslAdapter()

    /** The staff member edited, or null when adding one. */
    private val mStaffDetailBean by lazy { intent.getSerializableExtra("bean") as StaffDetailBean? }

    /**
     * The items are created once and kept, so typed and picked values survive re-renders, and
     * onClick reads them back from these same objects.
     */
    val mItemPersonalInformation = ItemPersonalInformation()
    val mItemVehicleInformation = ItemVehicleInformation()
    val mItemDriverBloodType = ItemDriverBloodType()
    /**
     * Lazy because the item needs this activity.
     */
    val mItemPersonalCertificate by lazy { ItemPersonalCertificate(this) }

    /** The picked role's id (role_id). */
    var mStaffId: String? = null

    /** The picked driving licence class. */
    var truckClassId: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = if (mStaffDetailBean != null) "编辑人员" else "添加人员"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // Returns without opening a picker while the role list is still null, so a tap before the
        // list loads does nothing.
        mItemPersonalInformation.tvRoleChick = View.OnClickListener {
            val roles = mViewModel.mRoleListBeans ?: return@OnClickListener
            SelectDialog<RoleListBean.RoleListDTO>()
                .setData(roles)
                .setTreeArray(false)
                .setMaximum(1)
                .setGetTitle(RoleHintText)
                .setBackchickList(RoleSelectedHandler(mItemPersonalInformation, this))
                .show(supportFragmentManager, "roleDialog")
        }
        mItemPersonalInformation.tvDepartmentClick = View.OnClickListener {
            val depts = mViewModel.deptListLiveData.value
            if (depts.dlcIsEmpty()) {
                // No department yet: the one typed is created and picked.
                InputBottomDialog(DeptSaver(this)).show(supportFragmentManager, "deptInput")
            } else {
                SelectDialog<DeptModel>()
                    .setData(depts)
                    .setTreeArray(false)
                    .setMaximum(1)
                    .setGetTitle(PleaseSelectHint)
                    .setBackchickList(DeptListUpdater(this))
                    .show(supportFragmentManager, "deptDialog")
            }
        }
        mItemVehicleInformation.tvCarType = View.OnClickListener {
            val classes = mViewModel.truckClass ?: return@OnClickListener
            SelectDialog<SgClass>()
                .setData(classes)
                .setTreeArray(false)
                .setMaximum(1)
                .setGetTitle(TruckClassHintText)
                .setBackchickList(TruckClassSelectedHandler(mItemVehicleInformation, this))
                .show(supportFragmentManager, "truckClassDialog")
        }
        // The chosen vehicle does not come back as an activity result; it arrives through
        // eventViewModel.selectVehicleEvent, observed in createObserver.
        mItemVehicleInformation.tvBindingCar = View.OnClickListener {
            startActivity(Intent(this, SelectVehicleActivity::class.java))
        }
        mItemDriverBloodType.tvBloodOnClick = View.OnClickListener {
            val types = mViewModel.bloodType ?: return@OnClickListener
            SelectDialog<SgClass>()
                .setData(types)
                .setTreeArray(false)
                .setMaximum(1)
                .setGetTitle(BloodTypeHintText)
                .setBackchickList(BloodTypeSelectedHandler(mItemDriverBloodType))
                .show(supportFragmentManager, "bloodTypeDialog")
        }

        dslAdapter.render {
            AdapterStatusRender(this)
            // The bean is copied before mItemPersonalInformation is added, so the first bind
            // already shows the stored values.
            mStaffDetailBean?.let { bean ->
                // A returned staff entry shows why it was returned above the form.
                if (bean.baseInfo?.audit_msg.dlcIsNotEmpty()) {
                    addLastItem(ItemGroundsForRejection().apply { mStaffDetailBean = bean })
                }
                mItemPersonalInformation.mStaffDetailBeanEdit = bean
                mItemVehicleInformation.mBaseInfoDTO = bean.baseInfo
                mItemVehicleInformation.mTruckInfo = bean.truck_info
                mItemDriverBloodType.mBaseInfoDTO = bean.baseInfo
                mItemPersonalCertificate.mCardFrontImageUrl = bean.real_name_info?.id_card_front
                mItemPersonalCertificate.mCardBackImageUrl = bean.real_name_info?.id_card_back
                // Certificates are found by cert_class_id, 8 for the qualification and 9 for the
                // driving licence; only the first match counts. onClick sends the same two ids.
                mItemPersonalCertificate.mQualificationUrl = bean.certInfo?.firstOrNull { it.cert_class_id == 8 }?.cert_img
                mItemPersonalCertificate.mDrivingLicenceUrl = bean.certInfo?.firstOrNull { it.cert_class_id == 9 }?.cert_img
                // Setting the role here lets the call after render add that role's sections.
                mStaffId = bean.baseInfo?.role_class_id
                // A truck_sort that is not numeric becomes null, the same as no pick.
                truckClassId = bean.baseInfo?.truck_sort?.toIntOrNull()
                mItemVehicleInformation.beenDriving = bean.baseInfo?.driving_age
                // The stored blood type is rebuilt as an SgClass, so saving reads class_id just as
                // for a picked one. A non-null baseInfo always gives an object, even when its id
                // is null.
                mItemDriverBloodType.bloodTypeClass = bean.baseInfo?.let {
                    SgClass().apply { class_id = it.blood_type_id; class_name = it.blood_type_name }
                }
            }
            addLastItem(mItemPersonalInformation)
            setAdapterStatus(0)
        }
        // Runs only in edit mode with a stored role. When adding, only the personal section shows
        // until a role is set.
        mStaffId?.let { roleClickHelp(it) }
    }

    /**
     * The role decides the sections: the vehicle (not for role 39), blood type and certificates.
     */
    fun roleClickHelp(staffId: String?) {
        // roleId is set on both items before they are rendered and refreshed, so they bind for the
        // new role.
        mItemVehicleInformation.roleId = staffId
        mItemPersonalCertificate.roleId = staffId
        dslAdapter.render { RoleClickRender(staffId, this@AddPersonalInformationActivity)(this) }
        mItemVehicleInformation.updateAdapterItem()
        mItemPersonalCertificate.updateAdapterItem()
    }

    override fun initData() {
        // These three requests fill the role, attribute and department lists the pickers read.
        mViewModel.getRoleList()
        mViewModel.getAttrList()
        mViewModel.deptList()
    }

    override fun createObserver() {
        mViewModel.saveDeptLiveData.observe(this) {
            // A newly created department becomes the whole list and is applied through
            // DeptListUpdater, just as if it had been picked.
            mViewModel.deptListLiveData.value = arrayListOf(it)
            DeptListUpdater(this)(arrayListOf(it))
        }
        mViewModel.mCardFrontMustLiveData.observe(this) {
            // Each upload result sets one field and refreshes only the matching row by its
            // payload.
            mItemPersonalCertificate.mCardFrontImageUrl = it?.imageUrl
            mItemPersonalCertificate.updateAdapterItem("update_card_front")
        }
        mViewModel.mCardBackMustLiveData.observe(this) {
            mItemPersonalCertificate.mCardBackImageUrl = it?.imageUrl
            mItemPersonalCertificate.updateAdapterItem("update_card_back")
        }
        mViewModel.mQualificationLiveData.observe(this) {
            mItemPersonalCertificate.mQualificationUrl = it
            mItemPersonalCertificate.updateAdapterItem("update_qualification")
        }
        mViewModel.mDrivingLicenceLiveData.observe(this) {
            mItemPersonalCertificate.mDrivingLicenceUrl = it
            mItemPersonalCertificate.updateAdapterItem("update_driving_licence")
        }
        eventViewModel.selectVehicleEvent.observe(this) {
            // Only the first vehicle is used; an empty list clears both the truck and its name.
            mItemVehicleInformation.mTruckInfo = it.firstOrNull()
            mItemVehicleInformation.carName = it.firstOrNull()?.truck_no
            mItemVehicleInformation.updateAdapterItem("update_tv_binding_car")
        }
        mViewModel.saveStaffLiveData.observe(this, ObserverFunctionAdapter {
            startActivity(Intent(this, SuccessfulAddPersonalActivity::class.java).apply {
                // The extra tells the success screen that an existing staff member was edited.
                if (mStaffDetailBean != null) putExtra("Replenishment", "Replenishment")
            })
            finish()
        })
    }

    override fun initListener() {
        setOnClick(vb.tvNext)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.tv_next) return
        val info = mItemPersonalInformation
        if (info.name.dlcIsEmpty()) {
            toast("请输入姓名")
            return
        }
        if (info.account.dlcIsEmpty()) {
            toast("请输入账号")
            return
        }
        // Name, account and role are the only required fields here; every other value may be sent
        // as null.
        if (mStaffId.dlcIsEmpty()) {
            toast("请选择角色")
            return
        }
        val request = RequestSaveStaff().apply {
            // A missing or non-numeric staffId gives null, the value when adding.
            staff_id = mStaffDetailBean?.baseInfo?.staffId?.toIntOrNull()
            // A submitId of 0 is sent as null.
            submit_id = mStaffDetailBean?.baseInfo?.submitId?.takeIf { it != 0 }
            name = info.name
            phone = info.account
            id_card_num = info.identity
            role_id = mStaffId?.toIntOrNull()
            dept_id = info.mDeptModel?.dept_id
            truck_sort = truckClassId
            // The driving age goes through Double first: "3.5" becomes 3.5 and then 3, and text
            // that is not a number becomes null.
            driving_age = mItemVehicleInformation.beenDriving?.toDoubleOrNull()?.toInt()
            tid = mItemVehicleInformation.mTruckInfo?.tid
            blood_type = mItemDriverBloodType.bloodTypeClass?.class_id
            address = mItemDriverBloodType.driverAddress
            scope_of_practice = mItemDriverBloodType.occupation
            // A new upload wins; otherwise the edited staff member's old picture is kept. When
            // adding without an upload the value is null.
            id_card_front = mViewModel.mCardFrontMustLiveData.value?.imageUrl
                ?: mStaffDetailBean?.real_name_info?.id_card_front
            id_card_back = mViewModel.mCardBackMustLiveData.value?.imageUrl
                ?: mStaffDetailBean?.real_name_info?.id_card_back
            val qualification = mViewModel.mQualificationLiveData.value
                ?: mStaffDetailBean?.certInfo?.firstOrNull { it.cert_class_id == 8 }?.cert_img
            val drivingLicence = mViewModel.mDrivingLicenceLiveData.value
                ?: mStaffDetailBean?.certInfo?.firstOrNull { it.cert_class_id == 9 }?.cert_img
            // Only non-empty pictures become certificate entries, class 8 before class 9. With
            // neither picture the list is sent empty.
            cert_list = arrayListOf<CertClass>().apply {
                if (qualification.dlcIsNotEmpty()) add(CertClass().apply { cert_class_id = 8; cert_img = qualification })
                if (drivingLicence.dlcIsNotEmpty()) add(CertClass().apply { cert_class_id = 9; cert_img = drivingLicence })
            }
        }
        mViewModel.saveStaff(request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The certificate pictures are picked with request codes 10000-40001 (see
        // ItemPersonalCertificate); the view model routes each by its code.
        if (requestCode < 10000 || requestCode > 40001) return
        val picked = PictureSelector.obtainMultipleResult(data)
        if (picked.isNotEmpty()) {
            // Only the first picked picture is uploaded, under the request code that picked it.
            mViewModel.uploadImage(picked[0].compressPath, requestCode)
        }
    }
}
