/*
 * Drives a page of the hazardous-chemical or hazardous-waste enterprise settlement form where the
 * user uploads licence images and then submits. initView renders the rows and pre-fills the view
 * model's image LiveData from an optional CompanySettledBean, and createObserver refreshes the
 * matching tagged row whenever one of those values changes. An image picked through upload comes
 * back in onActivityResult and goes to the view model's uploadImage. hit checks the required
 * images, copies them into the ChemicalTransferModel taken from the Intent, and submits it. When
 * goodsBean fires, the page opens the success screen and closes itself.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.databinding.ActivityChemicalTowBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.ChemicalTowViewModel
import com.luck.picture.lib.PictureSelector

class ChemicalTowActivity : BaseAmazingActivity<ActivityChemicalTowBinding, ChemicalTowViewModel>(
    ActivityChemicalTowBinding::inflate
) {
    /**
     * The adapter holds the rows built in initView, and the observers find them again by tag
     * ("businessLicense", "hazardous", "enterpriseLogo") to redraw them.
     */
    val dslAdapter by lazy { DslAdapter() }
    /**
     * This bean is optional: with no extra it is null, and every prefill check in initView then
     * skips. It is only read for prefill.
     */
    private val mCompanySettledBean by lazy { intent.getSerializableExtra("CompanySettledBean") as CompanySettledBean? }
    /**
     * The extra is required, because a missing one makes this non-null cast throw on first access.
     * hit writes into this same instance and submits it.
     */
    private val mChemicalTransferModel by lazy { intent.getSerializableExtra("ChemicalTransferModel") as ChemicalTransferModel }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "化工/危废企业入驻"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // There are five rows in fixed order: a schedule header, a text row, and three image rows
        // that all share item_dsl_image.
        dslAdapter.render {
            dslItem(R.layout.item_publish_schedule) {
                publishScheduleItem(this@ChemicalTowActivity)
            }
            dslItem(R.layout.item_dsl_text) {
                dslTextItem(this@ChemicalTowActivity)
            }
            dslItem(R.layout.item_dsl_image) {
                dslImageItem(this@ChemicalTowActivity)
            }
            dslItem(R.layout.item_dsl_image) {
                hazardousLicenseItem(this@ChemicalTowActivity)
            }
            dslItem(R.layout.item_dsl_image) {
                enterpriseLogoItem(this@ChemicalTowActivity)
            }
            // Prefill only writes non-empty values, so an empty or missing field in the bean
            // leaves the LiveData at whatever the view model holds.
            if (DlcTextUtils().isNotEmpty(mCompanySettledBean?.businessLicense)) {
                mViewModel.businessLicense.value = mCompanySettledBean?.businessLicense
            }
            // A company_type of 10 selects the dangerous-chemicals permit. Any other value,
            // including null, selects the hazardous-waste licence, and hit applies the same split.
            if (mChemicalTransferModel.company_type == 10) {
                if (DlcTextUtils().isNotEmpty(mCompanySettledBean?.dangerousChemicalsPermit)) {
                    mViewModel.hazardousChemistry.value = mCompanySettledBean?.dangerousChemicalsPermit
                }
            } else {
                if (DlcTextUtils().isNotEmpty(mCompanySettledBean?.hazardousWasteBusinessLicense)) {
                    mViewModel.hazardousWaste.value = mCompanySettledBean?.hazardousWasteBusinessLicense
                }
            }
            if (DlcTextUtils().isNotEmpty(mCompanySettledBean?.logo)) {
                mViewModel.enterpriseLogo.value = mCompanySettledBean?.logo
            }
        }
    }

    override fun createObserver() {
        mViewModel.businessLicense.observe(this) {
            dslAdapter.findItemByTag("businessLicense")?.updateAdapterItem("update_image")
        }
        // Both the waste and the chemistry LiveData redraw the one "hazardous" row. Which of the
        // two is in use depends on company_type.
        mViewModel.hazardousWaste.observe(this) {
            dslAdapter.findItemByTag("hazardous")?.updateAdapterItem("update_image")
        }
        mViewModel.hazardousChemistry.observe(this) {
            dslAdapter.findItemByTag("hazardous")?.updateAdapterItem("update_image")
        }
        mViewModel.enterpriseLogo.observe(this) {
            dslAdapter.findItemByTag("enterpriseLogo")?.updateAdapterItem("update_image")
        }
        // On a successful submission, it posts "ChemicalOneActivity" to the shared close-activity
        // event, opens the success screen with co_id "0" and the returned audit_id, and then
        // finishes.
        mViewModel.goodsBean.observe(this) {
            eventViewModel.namedCloseActivity.value = "ChemicalOneActivity"
            startActivity(Intent(this, EnterPlatformPersonalSuccessActivity::class.java).apply {
                putExtra("co_id", "0")
                putExtra("audit_id", it.audit_id)
            })
            finish()
        }
    }

    override fun initListener() {
        setOnClick(vb.tvLastStep, vb.tvSubmit)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_last_step -> finish()
            R.id.tv_submit -> {
                hit()
            }
        }
    }

    /**
     * Option 100 opens the album for a single photo and option 200 opens the camera. Both pass
     * type on to the picker, and any other choice does nothing.
     */
    fun upload(type: Int) {
        ActionSheet.showSheet(this, ActionSheet.OnActionSheetSelected { which ->
            when (which) {
                100 -> {
                    // 调用相册
                    ImgVideoPickerUtils.openSinglePhotoList(this, 1, type)
                }

                200 -> {
                    // 调用照相机
                    ImgVideoPickerUtils.openBaseCamera(this, type)
                }
            }
        }, null)
    }

    /**
     * Only the first selected item's compressPath is used. An empty result or an empty path is
     * ignored, and requestCode is forwarded unchanged to uploadImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (PictureSelector.obtainMultipleResult(data).size > 0 && DlcTextUtils().isNotEmpty(
                PictureSelector.obtainMultipleResult(
                    data
                )[0].compressPath
            )
        ) {
            mViewModel.uploadImage(
                PictureSelector.obtainMultipleResult(data)[0].compressPath,
                requestCode
            )
        }
    }

    /**
     * The business licence is checked first, then the type-specific licence, and the logo is
     * optional. Each failed check shows a toast and returns without submitting.
     */
    fun hit() {
        when {
            DlcTextUtils().isEmpty(mViewModel.businessLicense.value) -> {
                "请上传营业执照".toast()
                return
            }
        }
        // The model is written as checks pass. If the licence check below fails, business_license
        // has already been set on the shared instance.
        mChemicalTransferModel.business_license = mViewModel.businessLicense.value
        if (mChemicalTransferModel.company_type == 10) {
            when {
                DlcTextUtils().isEmpty(mViewModel.hazardousChemistry.value) -> {
                    "请上传危险化学品经营许可证".toast()
                    return
                }
            }
            mChemicalTransferModel.business_license_danger = mViewModel.hazardousChemistry.value
        } else {
            when {
                DlcTextUtils().isEmpty(mViewModel.hazardousWaste.value) -> {
                    "请上传危险废物经营许可证".toast()
                    return
                }
            }
            mChemicalTransferModel.hazardous_waste_business_license = mViewModel.hazardousWaste.value
        }
        if (DlcTextUtils().isNotEmpty(mViewModel.enterpriseLogo.value)) {
            mChemicalTransferModel.logo = mViewModel.enterpriseLogo.value
        }
        // The submission result arrives through goodsBean, which createObserver handles.
        mViewModel.companySettled(mChemicalTransferModel)
    }
}
