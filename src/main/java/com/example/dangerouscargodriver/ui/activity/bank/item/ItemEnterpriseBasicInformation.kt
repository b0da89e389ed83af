/*
 * Shows the company name, address, credit code and business license image as a list row, keeping
 * typed text in fields so other code can read it without the view. A BankCardDetailModel, when
 * set, fills the row on the next bind and is then cleared. The license click goes to a listener
 * set from outside. The "update_iv_business_license" payload repaints the image from
 * ivBusinessLicenseUrl and fills the three inputs from mRkFileIdModel, so both must be set before
 * notifying.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout

class ItemEnterpriseBasicInformation : DslAdapterItem() {

    init {
        itemTag = "ItemEnterpriseBasicInformation"
        itemLayoutId = R.layout.item_enterprise_basic_information
    }

    /**
     * 营业执照点击事件
     */
    var ivBusinessLicenseClick: View.OnClickListener? = null
    /**
     * Set from the detail model or from outside, and read whenever the payload redraws the license
     * image.
     */
    var ivBusinessLicenseUrl: String? = null

    var mRkFileIdModel: RkFileIdModel? = null

    var isLvUp = false

    /**
     * 是否重置，为true时禁止编辑
     */
    var isReset = false

    /**
     * 银行卡详情对象
     */
    var mBankCardDetailModel: BankCardDetailModel? =null

    // The typed name, address and credit code, kept here so they can be read while the row is off screen.
    var etName: String? = null
    var etAddress: String? = null
    var etSocialCreditScore: String? = null



    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.et(R.id.et_name)?.itemDataAddTextChangedListener { etName = it }
        itemHolder.et(R.id.et_address)?.itemDataAddTextChangedListener { etAddress = it }
        itemHolder.et(R.id.et_social_credit_score)?.itemDataAddTextChangedListener { etSocialCreditScore = it }
        //营业执照上传
        itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.setOnClickListener(ivBusinessLicenseClick)

        // 10 dp converted to pixels for the screen density, set again on every bind.
        itemBottomInsert = SizeUtils.dp2px(10f)

        // Runs only once, since the model is nulled at the end; later binds keep what the user
        // typed.
        if (mBankCardDetailModel != null) {
            ivBusinessLicenseUrl = mBankCardDetailModel?.co_business_license
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.setImageSrc(ivBusinessLicenseUrl)
            //企业名称
           itemHolder.et(R.id.et_name)?.setText(mBankCardDetailModel?.co_name)
            //企业地址
            itemHolder.et(R.id.et_address)?.setText(mBankCardDetailModel?.co_address)
            //统一社会信用代码
            itemHolder.et(R.id.et_social_credit_score)?.setText(mBankCardDetailModel?.co_social_credit_code)

            //处理完清空
            mBankCardDetailModel = null
        }

        // Only a true value touches the views, disabling the license picker and the three inputs.
        if (isReset) {
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.isEnabled =  !isReset
            itemHolder.et(R.id.et_name)?.isEnabled = !isReset
            itemHolder.et(R.id.et_address)?.isEnabled = !isReset
            itemHolder.et(R.id.et_social_credit_score)?.isEnabled = !isReset
        }

        if (payloads.containsPayload("update_iv_business_license")) {
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.setImageSrc(ivBusinessLicenseUrl)
            // Without rk_file_info only the image is refreshed and the typed text stays.
            if (mRkFileIdModel?.rk_file_info != null) {
                //企业名称
                itemHolder.et(R.id.et_name)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseCompanyName)
                //企业地址
                itemHolder.et(R.id.et_address)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseCompanyAddress)
                //统一社会信用代码
                itemHolder.et(R.id.et_social_credit_score)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseNumber)
            }
        }
    }
}
