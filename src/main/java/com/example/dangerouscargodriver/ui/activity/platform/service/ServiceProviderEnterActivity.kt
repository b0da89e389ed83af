/*
 * Runs the service-provider onboarding form as one vertical RecyclerView of DslAdapter items: a
 * license and logo block, the provider form, the legal-representative block, contacts, company
 * profile and an agreement row. Image slots open an action sheet that starts the album or the
 * camera with a request code. onActivityResult sends the chosen file to the view model's
 * uploadImage, or a front-camera photo to faceVerify. The LiveData observers in createObserver
 * write the returned models into the item fields and refresh them with updateAdapterItem. The
 * submit click then reads those same item fields, plus faceVerifyLiveData and agreementTextType
 * from the view model.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.FaceVerifyModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.databinding.ActivityServiceProviderEnterBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.service.item.BusinessLicenseAndCorporateIdentityItem
import com.example.dangerouscargodriver.ui.activity.platform.service.item.CompanyProfileItem
import com.example.dangerouscargodriver.ui.activity.platform.service.item.LegalRepresentativeItem
import com.example.dangerouscargodriver.ui.activity.platform.service.item.ServiceProviderFromItem
import com.example.dangerouscargodriver.ui.activity.web.HtmlTextActivity
import com.example.dangerouscargodriver.ui.item.ItemContactList
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.BusinessLicense
import com.example.dangerouscargodriver.viewmodel.ServiceProviderEnterViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.PictureSelector
import java.io.ByteArrayOutputStream

/**
 * 服务商入驻
 */
class ServiceProviderEnterActivity :
    BaseAmazingActivity<ActivityServiceProviderEnterBinding, ServiceProviderEnterViewModel>(
        ActivityServiceProviderEnterBinding::inflate
    ) {

    /**
     * Bound to rvDsl in initView; addLastItem appends, so the order of calls inside render is the
     * order on screen.
     */
    val dslAdapter: DslAdapter = DslAdapter()

    /**
     * Kept as fields rather than built inline so the observers and onClick can reach the same
     * instances after render has added them.
     */
    val mBusinessLicenseAndCorporateIdentityItem = BusinessLicenseAndCorporateIdentityItem()//营业执照和身份证信息

    /**
     * Receives the activity's fragment manager when this property is initialized, before initView
     * runs.
     */
    val mServiceProviderFromItem = ServiceProviderFromItem(this.supportFragmentManager)//服务商表单信息

    val mLegalRepresentativeItem = LegalRepresentativeItem()//法人信息

    /**
     * Its mCompanyContactList is replaced both at render time and when saved data loads; submit
     * reads mContactListAdapter.data instead.
     */
    val mItemContactList = ItemContactList()//联系人

    val mCompanyProfileItem = CompanyProfileItem()//公司简介

    /**
     * initData loads an existing submission only when this is non-empty and not 0, and the value
     * is passed through unchanged as auditId on submit.
     */
    var auditId: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = resources.getString(R.string.service_provider_enter_activity_title)
        vb.title.ibBack.setOnClickListener { this.finish() }
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            // Leading row with no bind override, so it shows whatever item_dsl_text renders by
            // default.
            dslItem(R.layout.item_dsl_text) {
            }
            mBusinessLicenseAndCorporateIdentityItem.apply {
                // Sheet result 100 opens a single-photo album pick with request code 30000, and
                // 200 opens the camera with 30001. Both come back through the else branch of
                // onActivityResult, which hands the code to uploadImage so the view model can tell
                // this slot from the other three.
                ivBusinessLicenseOnClick = View.OnClickListener {
                    //点击展示选择拍照和相册
                    ActionSheet.showSheet(this@ServiceProviderEnterActivity, {
                        when (it) {
                            100 -> {
                                ImgVideoPickerUtils.openSinglePhotoList(
                                    this@ServiceProviderEnterActivity,
                                    1,
                                    30000
                                )
                            }

                            200 -> {
                                ImgVideoPickerUtils.openBaseCamera(
                                    this@ServiceProviderEnterActivity,
                                    30001
                                )
                            }
                        }
                    }, null)

                }
                // Same sheet pattern as the license, but with request codes 40000 and 40001, so
                // the upload is routed separately from the license image.
                ivEnterpriseLogoOnClick = View.OnClickListener {
                    //点击展示选择拍照和相册
                    ActionSheet.showSheet(this@ServiceProviderEnterActivity, {
                        when (it) {
                            100 -> {
                                ImgVideoPickerUtils.openSinglePhotoList(
                                    this@ServiceProviderEnterActivity,
                                    1,
                                    40000
                                )
                            }

                            200 -> {
                                ImgVideoPickerUtils.openBaseCamera(
                                    this@ServiceProviderEnterActivity,
                                    40001
                                )
                            }
                        }
                    }, null)
                }
            }
            addLastItem(mBusinessLicenseAndCorporateIdentityItem)

            mServiceProviderFromItem.apply {
                // Change hook left empty, so typing the enterprise name triggers nothing here; the
                // name is read from etEnterpriseName only at submit.
                enterpriseNameWatch = {
                    //企业名称输入变化
                }
            }
            addLastItem(mServiceProviderFromItem)

            dslItem(R.layout.item_dsl_text) {
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.tv_text)?.let {
                        it.textSize = 11f
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.color_FF3E2E))
                        it.text = "*身份信息仅用于平台进行资质审核，危司机全力保障您的信息安全!"
                        // Bottom spacing is set during bind, in pixels converted from 10dp with
                        // the view's context.
                        itemBottomInsert = dp2px(it.context, 10f)
                    }
                }
            }
            mLegalRepresentativeItem.apply {
                // The labeled lambda lets return@facial leave only this listener. Checks run in
                // order: a legal-representative name, then an uploaded ID front image, then camera
                // permission. A missing name stops the flow before the ID image is checked.
                tvFacialRecognitionOnClick = View.OnClickListener facial@{
                    if (mLegalRepresentativeItem.itemViewHolder()
                            ?.et(R.id.et_legal_representative_name)?.text.dlcIsEmpty()
                    ) {
                        "请先输入法人姓名".toast()
                        return@facial
                    }
                    // Reads the front-ID model straight from the view model's LiveData, which the
                    // mCardFrontMustLiveData observer also copies into mCardFrontMustModel.
                    if (mViewModel.mCardFrontMustLiveData.value?.imageUrl.dlcIsEmpty()) {
                        "请先上传法人身份证人像面".toast()
                        return@facial
                    }
                    // When the camera permission is missing, a notification explains why it is
                    // needed. It closes on tap or after 10 * 1000 = 10000 ms, and the permission
                    // request below runs whether or not it was shown.
                    if (!XXPermissions.isGranted(
                            this@ServiceProviderEnterActivity,
                            Permission.CAMERA
                        )
                    ) {
                        PopNotification.build()
                            .noAutoDismiss()
                            .setMessage("为了实现人脸识别功能，需要访问您的相机权限，您如果拒绝将无法完整使用上述功能")
                            .setOnPopNotificationClickListener { baseDialog, _ ->
                                baseDialog.dismiss()
                                true
                            }
                            .autoDismiss(10 * 1000)
                            .show()
                    }
                    // The camera is launched only when onGranted reports allGranted; a denial does
                    // nothing.
                    XXPermissions.with(this@ServiceProviderEnterActivity)
                        .permission(Permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // Extra "android.intent.extras.CAMERA_FACING" set to 1 is passed
                                // as a front-camera hint to whichever app handles
                                // ACTION_IMAGE_CAPTURE. Request code 1 is the value
                                // onActivityResult checks to route the photo to faceVerify rather
                                // than uploadImage.
                                if (allGranted) {
                                    // 创建一个 Intent 来打开前置摄像头
                                    val takePictureIntent =
                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                            // 允许选择前置摄像头
                                            putExtra(
                                                "android.intent.extras.CAMERA_FACING",
                                                1
                                            )
                                        }
                                    // 检查是否有相机应用可以处理这个意图
                                    if (takePictureIntent.resolveActivity(this@ServiceProviderEnterActivity.packageManager) != null) {
                                        // 启动相机应用
                                        startActivityForResult(takePictureIntent, 1)
                                    }
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {

                            }
                        })
                }
                // Front of the ID card: album request code 10000, camera 10001.
                ivCardFrontMustOnClick = View.OnClickListener {
                    //点击展示选择拍照和相册
                    ActionSheet.showSheet(this@ServiceProviderEnterActivity, {
                        when (it) {
                            100 -> {
                                ImgVideoPickerUtils.openSinglePhotoList(
                                    this@ServiceProviderEnterActivity,
                                    1,
                                    10000
                                )
                            }

                            200 -> {
                                ImgVideoPickerUtils.openBaseCamera(
                                    this@ServiceProviderEnterActivity,
                                    10001
                                )
                            }
                        }
                    }, null)
                }
                // Back of the ID card: album request code 20000, camera 20001.
                ivCardBackMustOnClick = View.OnClickListener {
                    //点击展示选择拍照和相册
                    ActionSheet.showSheet(this@ServiceProviderEnterActivity, {
                        when (it) {
                            100 -> {
                                ImgVideoPickerUtils.openSinglePhotoList(
                                    this@ServiceProviderEnterActivity,
                                    1,
                                    20000
                                )
                            }

                            200 -> {
                                ImgVideoPickerUtils.openBaseCamera(
                                    this@ServiceProviderEnterActivity,
                                    20001
                                )
                            }
                        }
                    }, null)
                }
            }
            addLastItem(mLegalRepresentativeItem)

            mItemContactList.apply {
                itemBottomInsert = dp2px(10f)
                // Starts with exactly one contact, flagged is_default = 1, so the list is never
                // empty on first render.
                mCompanyContactList = ArrayList()

                mCompanyContactList?.add(CompanyContactModel().apply { is_default = 1 })
            }
            addLastItem(mItemContactList)

            addLastItem(mCompanyProfileItem)

            // Agreement row: a 20dp top inset, a highlighted clickable span for the agreement
            // title, and a checkbox image.
            dslItem(R.layout.item_agreement_text) {
                itemBindOverride = { itemHolder, _, _, _ ->
                    //增加顶部间隔
                    itemTopInsert = SizeUtils.dp2px(20f)

                    itemHolder.tv(R.id.tv_agreement)?.apply {
                        // Without LinkMovementMethod the HighlightSpan would draw but never
                        // receive taps.
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    itemHolder.tv(R.id.tv_agreement)?.text = "我已阅读并同意".addSpan(
                        "《商户入驻平台协议》",
                        arrayOf(
                            HighlightSpan(
                                ContextCompat.getColor(
                                    itemHolder.context,
                                    R.color.color_FF7F2F
                                )
                            ) {
                                // Only requests the agreement; the text comes back through
                                // mAgreementLiveData, whose observer opens HtmlTextActivity.
                                mViewModel.agreement()
                            }
                        )
                    )
                    itemHolder.img(R.id.iv_cb)?.setOnClickListener {
                        // The checked state lives in mViewModel.agreementTextType, not in the
                        // view; each tap flips it and swaps between ic_cb_yes and ic_cb_no, and
                        // submit refuses to proceed while it is false.
                        if (mViewModel.agreementTextType) {
                            itemHolder.img(R.id.iv_cb)?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@ServiceProviderEnterActivity,
                                    R.mipmap.ic_cb_no
                                )
                            )
                            mViewModel.agreementTextType = false
                        } else {
                            itemHolder.img(R.id.iv_cb)?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@ServiceProviderEnterActivity,
                                    R.mipmap.ic_cb_yes
                                )
                            )
                            mViewModel.agreementTextType = true
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        // Loads a previous submission for editing; the result arrives in the
        // mCompanySettledBeanLiveData observer.
        if (auditId.dlcIsNotEmpty() && auditId != 0) {
            mViewModel.getCompanySettled(auditId)
        }
    }

    override fun initListener() {
        // The submit frame is registered here and handled by the fl_submit branch of onClick.
        setOnClick(vb.flSubmit)
    }

    override fun createObserver() {
        //人脸识别结果
        mViewModel.faceVerifyLiveData.observe(this) {
            // Only signals a refresh with the payload "update_face_verify"; the model itself stays
            // in faceVerifyLiveData and is read again at submit.
            mLegalRepresentativeItem.updateAdapterItem("update_face_verify")
        }
        //法人身份证人像面上传返回
        mViewModel.mCardFrontMustLiveData.observe(this) {
            mLegalRepresentativeItem.apply {
                // The front-ID model is stored on the item because submit reads idcard and
                // imageUrl from mCardFrontMustModel.
                mCardFrontMustModel = it
                updateAdapterItem("update_card_front_must")
            }
        }

        //法人身份证国徽面上传返回
        mViewModel.mCardBackMustLiveData.observe(this) {
            mLegalRepresentativeItem.apply {
                // Only the path is kept for the back image; submit sends it as cardBackMustUrl.
                mCardBackMustImageUrl = it.path
                updateAdapterItem("update_card_back_must")
            }
        }

        //企业logo上传返回
        mViewModel.mEnterpriseLogoLiveData.observe(this) {
            mBusinessLicenseAndCorporateIdentityItem.apply {
                mEnterpriseLogoImageUrl = it.path
                updateAdapterItem("update_enterprise_logo")
            }
        }

        //营业执照识别返回
        mViewModel.mDiscernBusinessLicenseModelLiveData.observe(this) {
            mBusinessLicenseAndCorporateIdentityItem.apply {
                // The item keeps the whole recognition model, and submit takes businessLicenseUrl
                // from its imageUrl.
                mBusinessLicense = it
                updateAdapterItem("update_business_license")
            }
            // The recognized fields are also copied into the view model, with each null turned
            // into "". This BusinessLicense is replaced by whichever of this observer or the
            // saved-data observer fires last.
            mViewModel.mBusinessLicense = BusinessLicense().apply {
                registeredCapital = it.ZCZB ?: ""
                creditCode = it.SHXYDM ?: ""
                registrationAuthority = it.DJJG ?: ""
                dateOfEstablishment = it.CLRQ ?: ""
                businessLicenseTerm = it.YXQ ?: ""
                businessLicenseTypeOfEnterprise = it.LX ?: ""
                businessLicenseScopeOfBusiness = it.JYFW ?: ""
            }

        }

        //公司详情
        mViewModel.mCompanyDetailsModelLiveData.observe(this) {
            // Opens a dialog over a black30 mask each time company details arrive; onBind is
            // empty, so the layout is shown as inflated.
            CustomDialog(
                object : OnBindView<CustomDialog>(R.layout.dialog_company_details) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        //展示公司详情
                    }
                }
            ).apply {
                setMaskColor(
                    ContextCompat.getColor(
                        this@ServiceProviderEnterActivity,
                        R.color.black30
                    )
                )
            }.show(this@ServiceProviderEnterActivity)
        }

        //公司提交成功
        mViewModel.companySettledLiveData.observe(this) {
            // The new audit_id is forwarded to the success screen, and finish removes this form
            // from the back stack.
            val intent = Intent(this, EnterPlatformPersonalSuccessActivity::class.java).apply {
                putExtra("audit_id", it.audit_id)
            }
            startActivity(intent)
            this.finish()
        }

        //获取已经提交的数据
        mViewModel.mCompanySettledBeanLiveData.observe(this) {
            // Hydrates every section from the saved bean. Each item gets the bean and calls
            // updateAdapterItem with no payload, so it re-binds in full.
            mBusinessLicenseAndCorporateIdentityItem.apply {
                mCompanySettledBean = it
                updateAdapterItem()
            }
            // Setting the value also notifies the face-verify observer above, and it lets a
            // resubmission reuse the saved legalPersonLogId without taking a new photo.
            mViewModel.faceVerifyLiveData.value =
                FaceVerifyModel().apply { log_id = it.legalPersonLogId }//人脸识别结果
            mLegalRepresentativeItem.apply {
                mCompanySettledBean = it
                updateAdapterItem()
            }
            // ArrayList(...) copies contactList, so edits made in the list item do not write back
            // into the bean's list.
            mItemContactList.mCompanyContactList = ArrayList(it.contactList)
            // The profile text is assigned without an updateAdapterItem call here, unlike the
            // other sections.
            mCompanyProfileItem.etProfileText = it.companyDesc
            mServiceProviderFromItem.apply {
                mCompanySettledBean = it
                updateAdapterItem()
            }
            // Same mapping as the recognition path, but taken from the saved bean's fields, again
            // with null turned into "".
            mViewModel.mBusinessLicense = BusinessLicense().apply {
                registeredCapital = it.registered_capital ?: ""
                creditCode = it.credit_code ?: ""
                registrationAuthority = it.registration_authority ?: ""
                dateOfEstablishment = it.date_of_establishment ?: ""
                businessLicenseTerm = it.business_license_term ?: ""
                businessLicenseTypeOfEnterprise = it.business_license_type_of_enterprise ?: ""
                businessLicenseScopeOfBusiness = it.business_license_scope_of_business ?: ""
            }
        }

        //获取协议内容
        mViewModel.mAgreementLiveData.observe(this) {
            startActivity(Intent(this, HtmlTextActivity::class.java).apply {
                putExtra("html", it)
            })
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fl_submit -> {
                // The agreement checkbox is the only check made here; all other field validation
                // is left to companySettled.
                if (!mViewModel.agreementTextType) {
                    "请阅读并同意《商户入驻平台协议》".toast()
                    return
                }

                // legalPerson and companyDesc are the toString() of each item's itemData. The
                // contacts come from the contact adapter's live data, copied into a new ArrayList.
                mViewModel.companySettled(
                    companyName = mServiceProviderFromItem.etEnterpriseName,
                    contactList = ArrayList(mItemContactList.mContactListAdapter.data),
                    legalPerson = mLegalRepresentativeItem.itemData.toString(),
                    district = mServiceProviderFromItem.addressId,
                    address = mServiceProviderFromItem.etDetailedAddress,
                    companyDesc = mCompanyProfileItem.itemData.toString(),
                    auditId = auditId,
                    cardFrontMustIdCard = mLegalRepresentativeItem.mCardFrontMustModel?.idcard,
                    cardFrontMustUrl = mLegalRepresentativeItem.mCardFrontMustModel?.imageUrl,
                    cardBackMustUrl = mLegalRepresentativeItem.mCardBackMustImageUrl,
                    faceVerifyLogId = mViewModel.faceVerifyLiveData.value?.log_id,
                    businessLicenseUrl = mBusinessLicenseAndCorporateIdentityItem.mBusinessLicense?.imageUrl,
                    logoUrl = mBusinessLicenseAndCorporateIdentityItem.mEnterpriseLogoImageUrl
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and camera returns that dlcIsEmpty judges empty stop here, before any
        // request code is examined.
        if (data.dlcIsEmpty()) {
            return
        }
        // Request code 1 is the front-camera face photo. Every other code came from one of the
        // four image slots above and goes straight to uploadImage.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    // 从相机返回的照片数据
                    val imageBitmap = data?.extras?.get("data") as Bitmap
                    // 将照片转换为Base64字符串
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Compressed as JPEG at quality 100. The bytes are then Base64-encoded with
                    // DEFAULT flags, which wrap the output with line breaks every 76 characters.
                    imageBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        byteArrayOutputStream
                    )
                    val byteArray = byteArrayOutputStream.toByteArray()
                    val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    // The name is read from the legal-representative EditText when the photo
                    // returns, not when the camera was launched.
                    mViewModel.faceVerify(
                        imageBase = base64String,
                        name = mLegalRepresentativeItem.itemViewHolder()
                            ?.et(R.id.et_legal_representative_name)?.text?.toString()
                    )
                }
            }
        } else {
            // Only the first selected entry is used, through its compressPath. The request code,
            // such as 30000 for the license album pick, tells the view model which image slot this
            // is.
            mViewModel.uploadImage(
                PictureSelector.obtainMultipleResult(data)[0].compressPath,
                requestCode
            )
        }
    }
}
