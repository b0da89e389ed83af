/*
 * Legal representative section, with ID card front and back image slots, a name box, and a facial
 * recognition button. Its data comes from three sources: a one-time prefill from
 * mCompanySettledBean, a business license model pushed from
 * BusinessLicenseAndCorporateIdentityItem through itemUpdateFrom, and payload rebinds from the
 * host after uploads or verification. The name box's text is stored in itemData. Both one-time
 * sources are set to null once applied, so later rebinds keep the user's edits.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.DiscernBusinessLicenseModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ImageViewUpLayout

/**
 * 法定代表人
 */
class LegalRepresentativeItem : DslAdapterItem() {

    /**人脸识别*/
    var tvFacialRecognitionOnClick: View.OnClickListener? = null

    /**上传身份证反面（必传）*/
    var ivCardBackMustOnClick: View.OnClickListener? = null

    /**上传身份证正面（必传）*/
    var ivCardFrontMustOnClick: View.OnClickListener? = null

    /**上传身份证反面（必传）*/
    var mCardBackMustImageUrl: String? = null

    /**上传身份证正面（必传）*/
    var mCardFrontMustModel: CheckIdCardBean? = null

    /**企业入驻对象*/
    var mCompanySettledBean: CompanySettledBean? = null

    /**营业执照对象*/
    private var mDiscernBusinessLicenseModel: DiscernBusinessLicenseModel? = null

    /**
     * Every name written into the name box reaches itemData through the watcher attached in
     * onItemBind.
     */
    init {
        itemTag = "LegalRepresentativeItem"
        itemLayoutId = R.layout.item_legal_representative

        //Item联动
        itemUpdateFrom = {
            if (it is BusinessLicenseAndCorporateIdentityItem) {
                // This only stores the model; the name box is filled on the next bind and then the
                // model is cleared. Any other source item is ignored, and the lambda returns true
                // in every case.
                mDiscernBusinessLicenseModel = it.mBusinessLicense
            }
            true
        }
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The bean is a one-time prefill and is cleared after use. This differs from
        // BusinessLicenseAndCorporateIdentityItem, which keeps its bean.
        mCompanySettledBean?.let {bean ->
            //赋值图片数据
            if (bean.dlcIsNotEmpty()) {
                mCardBackMustImageUrl = bean.legalPersonIdcard1
                itemHolder.v<ImageViewUpLayout>(R.id.iv_card_back_must)?.setImageSrc(mCardBackMustImageUrl)

                // legal_personIdcard2 supplies the front image and legalPersonIdcard supplies the
                // ID number.
                mCardFrontMustModel = CheckIdCardBean().apply {
                    imageUrl = bean.legal_personIdcard2
                    idcard = bean.legalPersonIdcard
                }
                itemHolder.v<ImageViewUpLayout>(R.id.iv_card_front_must)?.setImageSrc(mCardFrontMustModel?.imageUrl)

                //赋值文本数据
                itemHolder.et(R.id.et_legal_representative_name)?.setText(bean.legalPerson)
                // The name was set before this bind's watcher is attached. That setText therefore
                // reaches only a watcher left on the view by an earlier bind, if there is one.
                mCompanySettledBean = null
            }
        }

        // The watcher from an earlier bind is removed before this bind's is added.
        itemHolder.et(R.id.et_legal_representative_name)?.apply { (getTag(R.id.et_legal_representative_name) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        // The new watcher is first stored in the tag, and the line below adds it. That line's
        // non-null cast depends on this one having run on the same view.
        itemHolder.et(R.id.et_legal_representative_name)?.setTag(R.id.et_legal_representative_name, object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                itemData = if (s.dlcIsNotEmpty()) s.toString() else null
            }

        })
        // After this, the view has exactly the one watcher created in this bind.
        itemHolder.et(R.id.et_legal_representative_name)?.apply { addTextChangedListener(getTag(R.id.et_legal_representative_name) as TextWatcher) }
        // Click listeners are reassigned on every bind; a null field clears the handler.
        itemHolder.tv(R.id.tv_facial_recognition)?.setOnClickListener(tvFacialRecognitionOnClick)
        itemHolder.v<ImageViewUpLayout>(R.id.iv_card_front_must)?.setOnClickListener(ivCardFrontMustOnClick)
        itemHolder.v<ImageViewUpLayout>(R.id.iv_card_back_must)?.setOnClickListener(ivCardBackMustOnClick)

        // Adds a 10dp bottom inset below this item.
        itemBottomInsert = SizeUtils.dp2px(10f)

        // This runs after the watcher is attached. So a pushed license whose FR is, for example, a
        // given name sets the box and also sets itemData to that name, and the model is then
        // cleared so it applies only once.
        if (mDiscernBusinessLicenseModel.dlcIsNotEmpty()) {
            itemHolder.et(R.id.et_legal_representative_name)?.setText(mDiscernBusinessLicenseModel?.FR)

            mDiscernBusinessLicenseModel = null
        }

        // This is an else-if chain, so only the first matching payload is acted on.
        if (payloads.containsPayload("update_face_verify")) {
            // The button is switched to its success text and style and disabled. Nothing in the
            // full bind restores it.
            itemHolder.tv(R.id.tv_facial_recognition)?.apply{
                text = itemHolder.context.resources.getString(R.string.facial_recognition_success)
                setTextColor(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                setBackgroundResource(R.drawable.bg_log_rounded_yellow_8)
                isEnabled = false
            }
        } else if (payloads.containsPayload("update_card_back_must")) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_card_back_must)?.setImageSrc(mCardBackMustImageUrl)
        } else if (payloads.containsPayload("update_card_front_must")) {
            // An empty front-card model clears the image slot instead of keeping the old picture.
            if (mCardFrontMustModel.dlcIsNotEmpty()) {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_card_front_must)?.setImageSrc(mCardFrontMustModel?.imageUrl)
            } else {
                itemHolder.v<ImageViewUpLayout>(R.id.iv_card_front_must)?.setImageSrc(null)
            }
        }
    }

}
