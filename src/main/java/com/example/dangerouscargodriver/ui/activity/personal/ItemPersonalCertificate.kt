/*
 * Shows a list card with four upload slots (ID card portrait side, ID card emblem side,
 * qualification certificate, driving licence) and a format hint. Tapping a slot opens an action
 * sheet that starts either the single-photo album picker or the camera, each with its own request
 * code. The host sets a URL field or mTruckSettledBeanEdit and rebinds the item; onItemBind copies
 * each non-empty value into its slot and then sets the field to null, so each value is applied
 * only once. The driving-licence slot is shown only for roleId "33", "34" or "35".
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.ImageViewUpLayout
import com.example.dangerouscargodriver.viewmodel.CertClass

/**
 * 上传证件信息
 */
class ItemPersonalCertificate(val activity: FragmentActivity) : DslAdapterItem(){
    /**
     * Tag and layout are fixed when the item is built, so every instance inflates
     * item_personal_certificate.
     */
    init {
        itemTag = "ItemPersonalCertificate"
        itemLayoutId = R.layout.item_personal_certificate
    }

    /**
     * Compared as a string against "33", "34" and "35" in onItemBind; null or any other value
     * hides the driving-licence title and slot.
     */
    var roleId: String? = null

    //身份证人像面
    var mCardFrontImageUrl: String? = null

    //身份证国徽面
    var mCardBackImageUrl: String? = null

    //资格证
    var mQualificationUrl: String? = null

    //驾驶证
    var mDrivingLicenceUrl: String? = null

    /**
     * When non-empty at bind time, it fills all four slots from the first bindStaff entry, then it
     * is set to null.
     */
    var mTruckSettledBeanEdit: TruckSettledBean? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The hint is followed by a format note drawn in color_333333 with a normal typeface at
        // 13dp; the false flag means dp2px has already turned the size into pixels.
        itemHolder.tv(R.id.tv_tip)?.text = "请上传证件信息".addSpan(
            "（格式：JPG、PNG、JPEG）",
            arrayListOf(
                HighlightSpan(
                    ContextCompat.getColor(itemHolder.context, R.color.color_333333),
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                ),
                AbsoluteSizeSpan(SizeUtils.dp2px(13f), false)
            )
        )
        // 点击身份证人像面修改
        itemHolder.v<ImageViewUpLayout>(R.id.iv_head)?.setOnClickListener {
            // Each slot passes two request codes: album then camera. For this slot that is 10000
            // and 10001; the other slots use 20000/20001, 30000/30001 and 40000/40001.
            selectImage(itemHolder.context, 10000, 10001)
        }
        // 点击国徽修改
        itemHolder.v<ImageViewUpLayout>(R.id.iv_national_emblem)?.setOnClickListener {
            selectImage(itemHolder.context, 20000, 20001)
        }
        // 点击修改资格证
        itemHolder.v<ImageViewUpLayout>(R.id.iv_qualification)?.setOnClickListener {
            selectImage(itemHolder.context, 30000, 30001)
        }
        // 点击修改驾驶证
        itemHolder.v<ImageViewUpLayout>(R.id.iv_driving_licence)?.setOnClickListener {
            selectImage(itemHolder.context, 40000, 40001)
        }
        itemBottomInsert = SizeUtils.dp2px(10f)

        //角色为33、34、35时显示驾驶证
        val isDriver = listOf("33", "34", "35").contains(roleId)
        // The same flag drives the title and the image slot, so the two are always shown or hidden
        // together.
        itemHolder.tv(R.id.tv_title_driving_licence)?.apply {
            visibleOrGone(isDriver)
        }
        itemHolder.view(R.id.iv_driving_licence)?.apply {
            visibleOrGone(isDriver)
        }

        // A payload bind sets the slot from its field even when the field is null, then clears it.
        // The non-empty checks below then see null and skip that slot.
        payloads.apply {
            //身份证正面
            if (containsPayload("update_card_front")) {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_head)?.setImageSrc(mCardFrontImageUrl)
                mCardFrontImageUrl = null
            }
            //身份证反面
            if (containsPayload("update_card_back")) {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_national_emblem)
                    ?.setImageSrc(mCardBackImageUrl)
                mCardBackImageUrl = null
            }
            //资格证
            if (containsPayload("update_qualification")) {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_qualification)
                    ?.setImageSrc(mQualificationUrl)
                mQualificationUrl = null
            }
            //驾驶证
            if (containsPayload("update_driving_licence")) {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_driving_licence)
                    ?.setImageSrc(mDrivingLicenceUrl)
                mDrivingLicenceUrl = null
            }
        }

        //身份证正面
        if (mCardFrontImageUrl.dlcIsNotEmpty()) {
            // Without a payload, a URL still reaches its slot here; clearing it keeps a later
            // rebind from setting the same image again.
            itemHolder.v<ImageViewUpLayout>(R.id.iv_head)?.setImageSrc(mCardFrontImageUrl)
            mCardFrontImageUrl = null
        }

        //身份证反面
        if (mCardBackImageUrl.dlcIsNotEmpty()) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_national_emblem)?.setImageSrc(mCardBackImageUrl)
            mCardBackImageUrl = null
        }
        //资格证
        if (mQualificationUrl.dlcIsNotEmpty()) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_qualification)?.setImageSrc(mQualificationUrl)
            mQualificationUrl = null
        }
        //驾驶证
        if (mDrivingLicenceUrl.dlcIsNotEmpty()) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_driving_licence)
                ?.setImageSrc(mDrivingLicenceUrl)
            mDrivingLicenceUrl = null
        }

        //认证信息
        if (mTruckSettledBeanEdit.dlcIsNotEmpty()) {
            //身份证正面
            itemHolder.v<ImageViewUpLayout>(R.id.iv_head)
                ?.setImageSrc(mTruckSettledBeanEdit?.bindStaff?.get(0)?.id_card_front)

            //身份证反面
            itemHolder.v<ImageViewUpLayout>(R.id.iv_national_emblem)
                ?.setImageSrc(mTruckSettledBeanEdit?.bindStaff?.get(0)?.id_card_back)

            /** 资格证*/
            val certListQualification =
                mTruckSettledBeanEdit?.bindStaff?.get(0)?.cert_list?.filter {
                    // Class id 8 marks the qualification certificate; only the first match is
                    // used.
                    it.cert_class_id == 8
                }
            var certBeanQualification: CertClass? = null
            // If no certificate matches, the reference stays null and null is passed to the slot.
            if (!certListQualification.isNullOrEmpty()) {
                certBeanQualification = certListQualification[0]
            }

            itemHolder.v<ImageViewUpLayout>(R.id.iv_qualification)
                ?.setImageSrc(certBeanQualification?.cert_img)


            /** 驾驶证*/
            val certListDrivingLicence =
                mTruckSettledBeanEdit?.bindStaff?.get(0)?.cert_list?.filter {
                    // Class id 9 marks the driving licence, picked the same way as id 8 above.
                    it.cert_class_id == 9
                }
            var certBeanDrivingLicence: CertClass? = null
            if (!certListDrivingLicence.isNullOrEmpty()) {
                certBeanDrivingLicence = certListDrivingLicence[0]
            }

            // This block runs after the URL blocks, so in the same bind its images replace any URL
            // applied just above.
            itemHolder.v<ImageViewUpLayout>(R.id.iv_driving_licence)
                ?.setImageSrc(certBeanDrivingLicence?.cert_img)

            // Cleared so the loaded data fills the slots only once; URLs set after this take
            // effect on the next bind.
            mTruckSettledBeanEdit = null
        }
    }

    /**
     * 选择相册单选
     */
    fun selectImage(context: Context, pictureCode: Int, camera: Int) {
        // The sheet's callback gets the chosen index: 100 opens the album picker for one photo
        // with pictureCode, 200 opens the camera with the camera code, and any other value does
        // nothing.
        ActionSheet.showSheet(context, { i ->
            if (i == 100) {
                // Both pickers are started from the activity given to the constructor, not the
                // context passed in.
                ImgVideoPickerUtils.openSinglePhotoList(activity, 1, pictureCode)
            } else if (i == 200) {
                ImgVideoPickerUtils.openBaseCamera(activity, camera)
            }
        }, null)
    }
}
