package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.graphics.Typeface
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.view.ImageViewUpLayout
import com.example.dangerouscargodriver.viewmodel.ChemicalTowViewModel

/*
 * The rows of the chemical/waste company's second step: the progress bar, a hint and the three
 * certificate pictures. Each picture row is tagged so the screen can refresh it ("update_image")
 * once its upload answered.
 */

/** The progress bar with the second step (certificates) marked. */
internal fun DslAdapterItem.publishScheduleItem(activity: ChemicalTowActivity) {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_one)?.setBackgroundResource(R.drawable.circle_current_white)
        itemHolder.tv(R.id.tv_address)?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        itemHolder.tv(R.id.tv_two)?.setBackgroundResource(R.drawable.circle_current)
        itemHolder.tv(R.id.tv_contact)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }
}

/** The hint above the certificate pictures. */
internal fun DslAdapterItem.dslTextItem(activity: ChemicalTowActivity) {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_text)?.text = "请上传企业证件"
    }
}

/** 营业执照 */
internal fun DslAdapterItem.dslImageItem(activity: ChemicalTowActivity) {
    certificateImage(activity, "businessLicense", "营业执照", ChemicalTowViewModel.BUSINESS_LICENSE) {
        activity.mViewModel.businessLicense.value
    }
}

/** 危险化学品经营许可证 (company type 10) or 危险废物经营许可证 (any other type). */
internal fun DslAdapterItem.hazardousLicenseItem(activity: ChemicalTowActivity) {
    val chemistry = (activity.intent.getSerializableExtra("ChemicalTransferModel") as ChemicalTransferModel?)
        ?.company_type == 10
    if (chemistry) {
        certificateImage(activity, "hazardous", "危险化学品经营许可证", ChemicalTowViewModel.HAZARDOUS_CHEMISTRY) {
            activity.mViewModel.hazardousChemistry.value
        }
    } else {
        certificateImage(activity, "hazardous", "危险废物经营许可证", ChemicalTowViewModel.HAZARDOUS_WASTE) {
            activity.mViewModel.hazardousWaste.value
        }
    }
}

/** 企业logo (optional) */
internal fun DslAdapterItem.enterpriseLogoItem(activity: ChemicalTowActivity) {
    certificateImage(activity, "enterpriseLogo", "企业logo", ChemicalTowViewModel.ENTERPRISE_LOGO) {
        activity.mViewModel.enterpriseLogo.value
    }
}

private fun DslAdapterItem.certificateImage(
    activity: ChemicalTowActivity, tag: String, title: String, requestCode: Int, url: () -> String?
) {
    itemTag = tag
    itemBindOverride = { itemHolder, _, _, payloads ->
        itemHolder.tv(R.id.tv_title)?.text = title
        itemHolder.v<ImageViewUpLayout>(R.id.rl_up_image)?.apply {
            setImageSrc(url())
            setOnClickListener { activity.upload(requestCode) }
        }
        if (payloads.containsPayload("update_image")) {
            itemHolder.v<ImageViewUpLayout>(R.id.rl_up_image)?.setImageSrc(url())
        }
    }
}
