/*
 * Shows the company logo and business license image slots, and carries their current values for
 * the host screen and for dependent items. On a full bind it copies the logo and license URLs from
 * mCompanySettledBean when that bean is non-empty. It attaches the click listeners the host
 * supplied. The host can change mEnterpriseLogoImageUrl or mBusinessLicense and rebind with a
 * named payload to refresh a single image. A business-license update also calls updateItemDepend,
 * which is how LegalRepresentativeItem receives mBusinessLicense.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service.item

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.DiscernBusinessLicenseModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ImageViewUpLayout

/**
 * 营业执照和企业标识
 */
class BusinessLicenseAndCorporateIdentityItem : DslAdapterItem() {

    /**企业Logo*/
    var ivEnterpriseLogoOnClick: View.OnClickListener? = null

    /**营业执照*/
    var ivBusinessLicenseOnClick: View.OnClickListener? = null

    /**企业Logo*/
    var mEnterpriseLogoImageUrl: String? = null

    /**营业执照*/
    var mBusinessLicense: DiscernBusinessLicenseModel? = null

    /**企业入驻对象*/
    var mCompanySettledBean: CompanySettledBean? = null

    /**
     * itemTag gives the item a fixed string by which it can be identified.
     */
    init {
        itemLayoutId = R.layout.item_business_license_and_corporate_identity
        itemTag = "BusinessLicenseAndCorporateIdentityItem"
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The bean is not cleared here, so every bind re-applies its logo and license URL. That
        // replaces any values assigned to these fields since the previous bind.
        mCompanySettledBean?.let {bean ->
            //赋值图片数据
            if (bean.dlcIsNotEmpty()) {
                mEnterpriseLogoImageUrl = bean.logo
                itemHolder.v<ImageViewUpLayout>(R.id.iv_enterprise_logo)?.setImageSrc(mEnterpriseLogoImageUrl)

                // Only imageUrl is filled from the bean; the model's other properties are left as
                // constructed.
                mBusinessLicense = DiscernBusinessLicenseModel().apply {
                    imageUrl = bean.businessLicense
                }
                itemHolder.v<ImageViewUpLayout>(R.id.iv_business_license)?.setImageSrc(mBusinessLicense?.imageUrl)

            }
        }

        // Listeners are reattached on every bind, so a null listener field removes any earlier
        // click handling from a recycled view.
        itemHolder.v<ImageViewUpLayout>(R.id.iv_business_license)?.setOnClickListener(ivBusinessLicenseOnClick)
        itemHolder.v<ImageViewUpLayout>(R.id.iv_enterprise_logo)?.setOnClickListener(ivEnterpriseLogoOnClick)

        // Adds a 10dp bottom inset below this item.
        itemBottomInsert = SizeUtils.dp2px(10f)

        // Returning true for every call makes this item a candidate for dependent updates.
        itemInUpdateList = { _, _ ->
            true
        }

        // These checks run after the full bind above, and they form an else-if chain. If both
        // payloads arrive together, only the logo is refreshed and updateItemDepend is not called.
        if (payloads.containsPayload("update_enterprise_logo")) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_enterprise_logo)?.setImageSrc(mEnterpriseLogoImageUrl)
        } else if (payloads.containsPayload("update_business_license")) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_business_license)?.setImageSrc(mBusinessLicense?.imageUrl)

            // Pushes the new license to dependent items, whose itemUpdateFrom can read
            // mBusinessLicense.
            updateItemDepend()
        }
    }

}
