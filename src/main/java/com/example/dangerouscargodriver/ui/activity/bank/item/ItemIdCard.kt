/*
 * Binds one identity-card form inside a DslAdapter list. The form has front and back photos, a
 * name, an ID number, an issue date, an expiry date with a permanent or temporary choice, a phone
 * number and an email. The caller can put a BankCardDetailModel in mBankCardDetailModel. The next
 * bind copies the fields chosen by `type` into the views and the public fields, then clears the
 * model so it is applied once. User input then flows back through the text watchers, date pickers
 * and the radio group into the public fields, which the caller reads later. OCR results arrive
 * when the caller sets mRkFileIdModel and rebinds with the payload "update_idCardFront" or
 * "update_idCardReverseSide".
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout

import java.text.SimpleDateFormat
import java.util.Date

/**
 * `type` picks the titles, the visible rows and which detail fields fill the form. Only 0 to 3 are
 * handled. It is also used as itemViewType, so RecyclerView reuses holders only between items of
 * the same type, and the per-type hide and show choices don't leak across types.
 */
class ItemIdCard(var type: Int) : DslAdapterItem() {

    /** 身份证 正面 */
    var idCardFront: String? = null

    /** 身份证 反面 */
    var idCardReverseSide: String? = null

    /** 证件发证日期 */
    var tvDateTime: String? = null

    /** 证件到期日期 */
    var tvExpirationTime: String? = null

    /** 到期日期 打开状态 */
    var expirationTime = false

    /**
     * Supplied by the caller and attached to the front photo on every bind. If it is null, no
     * click handler is set.
     */
    var clickIdCardFront: View.OnClickListener? = null

    /**
     * Supplied by the caller and attached to the back photo on every bind, the same way as the
     * front listener.
     */
    var clickIdCardReverseSide: View.OnClickListener? = null

    /** 为 true 时禁止编辑 */
    var isReset = false

    /** 详情 */
    var mBankCardDetailModel: BankCardDetailModel? = null

    /** ocr */
    var mRkFileIdModel : RkFileIdModel? = null

    /** 姓名*/
    var etNameLegalPerson : Editable? = null

    /** 身份证号码 */
    var etIdCardNumber : Editable? = null

    /** 电话号码 */
    var etPhone : Editable? = null

    /** 邮箱*/
    var etEmail : Editable? = null

    /**
     * expirationTime starts true, so the expiry date counts as in use until the permanent option
     * is chosen or a detail dated 9999-01-01 is loaded.
     */
    init {
        itemLayoutId = R.layout.item_id_card
        itemViewType = type
        expirationTime = true
    }

    /**
     * Runs on every bind, including partial rebinds that carry payloads. Listeners are registered
     * first, then the per-type detail fill, then the OCR payload handling. Because the watchers
     * are registered before the fill calls setText, prefilled values also reach etNameLegalPerson,
     * etIdCardNumber, etPhone and etEmail.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // The base DslAdapterItem bind runs before the form-specific work.
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        /** 身份证正面 */
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.apply {
            this.setVorG(View.GONE)
            // The listener is reassigned on each bind, so a recycled holder always carries this
            // item's handler and not the one from its previous item.
            this.setOnClickListener(clickIdCardFront)
        }
        /** 身份证反面 */
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.apply {
            this.setVorG(View.GONE)
            this.setOnClickListener(clickIdCardReverseSide)
        }
        /** 选择证件发证日期 */
        itemHolder.tv(R.id.tv_date)?.apply {
            // Each tap builds and shows a new dialog that offers year, month and day only.
            // Choosing 5 March 2021 stores "2021-03-05" in tvDateTime and writes it to tv_date.
            this.setOnClickListener {
                TimePickerBuilder(itemHolder.context) { date: Date?, v: View? ->
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    // The result is formatted with SimpleDateFormat in the device's default
                    // locale, in the same yyyy-MM-dd shape that the detail and OCR paths write.
                    tvDateTime = format.format(date)
                    itemHolder.tv(R.id.tv_date)?.text = tvDateTime
                }.let { it ->
                    it.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setTitleText("证件发证日期")
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                        .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                        .setTitleBgColor(
                            ContextCompat.getColor(
                                itemHolder.context,
                                R.color.white
                            )
                        ).setTitleSize(16)
                        .setContentTextSize(14)
                        .setTextColorCenter(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                        .setTextColorOut(-0x666667).setDividerColor(
                            ContextCompat.getColor(
                                itemHolder.context,
                                R.color.c_EFEFEF
                            )
                        )
                        .isCyclic(false)
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(true)
                        .isDialog(true)
                        .setLineSpacingMultiplier(3f).build()
                }.show()
            }
        }
        /** 证件到期日期 */
        itemHolder.tv(R.id.tv_expiration_time)?.apply {
            // Works like the issue-date picker. The chosen date goes to tvExpirationTime whether
            // or not expirationTime is currently true.
            this.setOnClickListener {
                TimePickerBuilder(itemHolder.context) { date: Date?, v: View? ->
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    // The value is kept even if the user later switches to permanent, so the
                    // caller must check expirationTime before using tvExpirationTime.
                    tvExpirationTime = format.format(date)
                    itemHolder.tv(R.id.tv_expiration_time)?.text = tvExpirationTime
                }.let { it ->
                    it.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setTitleText("证件到期日期")
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                        .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                        .setTitleBgColor(
                            ContextCompat.getColor(
                                itemHolder.context,
                                R.color.white
                            )
                        ).setTitleSize(16)
                        .setContentTextSize(14)
                        .setTextColorCenter(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                        .setTextColorOut(-0x666667).setDividerColor(
                            ContextCompat.getColor(
                                itemHolder.context,
                                R.color.c_EFEFEF
                            )
                        )
                        .isCyclic(false)
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(true)
                        .isDialog(true)
                        .setLineSpacingMultiplier(3f).build()
                }.show()
            }
        }
        /** 永久 临时 */
        itemHolder.v<RadioGroup>(R.id.rg_chick)?.apply {
            // Checking rb_temporary sets expirationTime to true and shows the expiry row. Any
            // other checked id, permanent included, sets it to false and hides the row. The detail
            // fill below checks rb_permanent after this listener is set, so the same hide path
            // fires from code as well as from the user.
            this.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_temporary) {
                    this@ItemIdCard.expirationTime = true
                    itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                    itemHolder.tv(R.id.tv_expiration_time)?.visible()
                } else {
                    this@ItemIdCard.expirationTime = false
                    itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                    itemHolder.tv(R.id.tv_expiration_time)?.gone()
                }
            }
        }

        /** 监听编辑框 可能是ocr的数据 */
        itemHolder.et(R.id.et_name_legal_person)?.apply {
            /** 姓名变化监听器 */
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                // Stores the editor's Editable object itself, not a String copy. The field stays
                // null until the first change, whether that change comes from typing, the detail
                // fill or OCR.
                override fun afterTextChanged(s: Editable?) {
                    etNameLegalPerson = s
                }
            })
        }

        /** 身份证号码 */
        itemHolder.et(R.id.et_id_card_number)?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same pattern as the name watcher, for the ID number field.
                    etIdCardNumber = s
                }
            })
        }

        /** 电话号码 */
        itemHolder.et(R.id.et_phone)?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same pattern, for the phone field. In types 1 and 2 that field is hidden, so
                    // this normally stays null there.
                    etPhone = s
                }
            })
        }
        /** 邮箱号码 */
        itemHolder.et(R.id.et_email)?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same pattern, for the email field. That field is only made visible in type
                    // 3.
                    etEmail = s
                }
            })
        }

        // An unknown type skips every branch. The form then keeps its layout defaults and gets no
        // detail fill.
        when (type) {
            // Type 0 is the only branch that fills the phone from the detail and that applies
            // isReset to the inputs.
            0 -> {
                itemHolder.tv(R.id.tv_title_front_side)?.text = "法人身份证头像面"
                itemHolder.tv(R.id.tv_title_back_side)?.text = "法人身份证国徽面"
                itemHolder.tv(R.id.tv_title_name_legal_person)?.text = "法人姓名"
                // Runs only when the caller has set a detail. Photo sources go into idCardFront
                // and idCardReverseSide as well as the image views, so the caller sees them
                // without any upload happening.
                mBankCardDetailModel?.let {
                    idCardFront = mBankCardDetailModel?.legal_person_id_card_front
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.setImageSrc(idCardFront)
                    idCardReverseSide = mBankCardDetailModel?.legal_person_id_card_back
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.setImageSrc(idCardReverseSide)
                    itemHolder.et(R.id.et_name_legal_person)?.setText(mBankCardDetailModel?.legal_person_name)
                    itemHolder.et(R.id.et_id_card_number)?.setText(mBankCardDetailModel?.legal_person_id_card_number)
                    tvDateTime = mBankCardDetailModel?.legal_person_visa_date
                    itemHolder.tv(R.id.tv_date)?.text =
                        tvDateTime
                    tvExpirationTime = mBankCardDetailModel?.legal_person_lost_date
                    // "9999-01-01" marks a permanent card. The expiry text is emptied, permanent
                    // is checked, expirationTime is cleared and the row is hidden, but
                    // tvExpirationTime still holds "9999-01-01". Any other value, including null,
                    // is treated as temporary and shown.
                    if (mBankCardDetailModel?.legal_person_lost_date == "9999-01-01") {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = ""
                        itemHolder.v<RadioButton>(R.id.rb_permanent)?.isChecked = true
                        this.expirationTime = false
                        itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                        itemHolder.tv(R.id.tv_expiration_time)?.gone()
                    } else {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = tvExpirationTime
                        this.expirationTime = true
                        itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                        itemHolder.tv(R.id.tv_expiration_time)?.visible()
                    }
                    // Fetched through tv(); the field is a text view, so setText still fires the
                    // phone watcher.
                    itemHolder.tv(R.id.et_phone)?.setText(mBankCardDetailModel?.legal_person_mobile_phone)
                    // Clearing the model means a later rebind, such as from scrolling or an OCR
                    // payload, does not overwrite what the user has edited since.
                    mBankCardDetailModel = null
                }
                // When isReset is true, every input in this type is locked. The two radio buttons
                // are made unclickable rather than disabled.
                itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.isEnabled = !isReset
                itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.isEnabled = !isReset
                itemHolder.et(R.id.et_name_legal_person)?.isEnabled = !isReset
                itemHolder.et(R.id.et_id_card_number)?.isEnabled = !isReset
                itemHolder.tv(R.id.tv_date)?.isEnabled = !isReset
                itemHolder.v<RadioButton>(R.id.rb_temporary)?.isClickable = !isReset
                itemHolder.v<RadioButton>(R.id.rb_permanent)?.isClickable = !isReset
                itemHolder.tv(R.id.tv_expiration_time)?.isEnabled = !isReset
                itemHolder.et(R.id.et_phone)?.isEnabled = !isReset
            }
            // Type 1 uses the actual-controller fields, hides the phone row and swaps the card
            // background. isReset is not applied here, so these inputs stay editable.
            1 -> {
                itemHolder.tv(R.id.tv_title_front_side)?.text = "企业实际控制人身份证头像面"
                itemHolder.tv(R.id.tv_title_back_side)?.text = "企业实际控制人身份证国徽面"
                itemHolder.tv(R.id.tv_title_name_legal_person)?.text = "实际控制人姓名"
                // Only this branch changes the background of cl_main.
                itemHolder.view(R.id.cl_main)?.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                itemHolder.tv(R.id.tv_title_phone)?.gone()
                itemHolder.et(R.id.et_phone)?.gone()
                // Same fill pattern as type 0, but without the phone, since that row is hidden for
                // this type.
                mBankCardDetailModel?.let {
                    idCardFront = mBankCardDetailModel?.actual_controlling_co_id_card_front
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.setImageSrc(idCardFront)
                    idCardReverseSide = mBankCardDetailModel?.actual_controlling_co_id_card_back
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.setImageSrc(idCardReverseSide)
                    itemHolder.et(R.id.et_name_legal_person)
                        ?.setText(mBankCardDetailModel?.actual_controlling_co_name)
                    itemHolder.et(R.id.et_id_card_number)
                        ?.setText(mBankCardDetailModel?.actual_controlling_co_id_card_number)
                    tvDateTime = mBankCardDetailModel?.actual_controlling_co_visa_date
                    itemHolder.tv(R.id.tv_date)?.text =
                        tvDateTime
                    tvExpirationTime = mBankCardDetailModel?.actual_controlling_co_lost_date
                    // The same 9999-01-01 permanent rule as type 0, applied to
                    // actual_controlling_co_lost_date.
                    if (mBankCardDetailModel?.actual_controlling_co_lost_date == "9999-01-01") {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = ""
                        itemHolder.v<RadioButton>(R.id.rb_permanent)?.isChecked = true
                        this.expirationTime = false
                        itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                        itemHolder.tv(R.id.tv_expiration_time)?.gone()
                    } else {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = tvExpirationTime
                        this.expirationTime = true
                        itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                        itemHolder.tv(R.id.tv_expiration_time)?.visible()
                    }
                    // Cleared for the same reason as in type 0, so the detail is applied once.
                    mBankCardDetailModel = null
                }
            }
            // Type 2 uses the beneficial-owner fields and hides the phone. Unlike type 1, the
            // background stays as the layout defines it.
            2 -> {
                itemHolder.tv(R.id.tv_title_front_side)?.text = "受益所有人身份证头像面"
                itemHolder.tv(R.id.tv_title_back_side)?.text = "受益所有人身份证国徽面"
                itemHolder.tv(R.id.tv_title_name_legal_person)?.text = "受益人姓名"
                itemHolder.tv(R.id.tv_title_phone)?.gone()
                itemHolder.et(R.id.et_phone)?.gone()
                mBankCardDetailModel?.let {
                    idCardFront = mBankCardDetailModel?.beneficial_owner_id_card_front
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.setImageSrc(idCardFront)
                    idCardReverseSide = mBankCardDetailModel?.beneficial_owner_id_card_back
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.setImageSrc(idCardReverseSide)
                    itemHolder.et(R.id.et_name_legal_person)?.setText(mBankCardDetailModel?.beneficial_owner_name)
                    itemHolder.et(R.id.et_id_card_number)
                        ?.setText(mBankCardDetailModel?.beneficial_owner_id_card_number)
                    tvDateTime = mBankCardDetailModel?.beneficial_owner_visa_date
                    itemHolder.tv(R.id.tv_date)?.text =
                        tvDateTime
                    tvExpirationTime = mBankCardDetailModel?.beneficial_owner_lost_date
                    // The same permanent-date rule, applied to beneficial_owner_lost_date.
                    if (mBankCardDetailModel?.beneficial_owner_lost_date == "9999-01-01") {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = ""
                        itemHolder.v<RadioButton>(R.id.rb_permanent)?.isChecked = true
                        this.expirationTime = false
                        itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                        itemHolder.tv(R.id.tv_expiration_time)?.gone()
                    } else {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = tvExpirationTime
                        this.expirationTime = true
                        itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                        itemHolder.tv(R.id.tv_expiration_time)?.visible()
                    }
                    // Cleared so later binds keep the user's edits.
                    mBankCardDetailModel = null
                }
            }
            // Type 3 uses the contact fields. It is the only branch that shows the email row. Its
            // phone row is left visible and is filled from contacts_mobile_phone.
            3 -> {
                itemHolder.tv(R.id.tv_title_front_side)?.text = "联系人身份证头像面"
                itemHolder.tv(R.id.tv_title_back_side)?.text = "联系人身份证国徽面"
                itemHolder.tv(R.id.tv_title_name_legal_person)?.text = "联系人姓名"
                itemHolder.tv(R.id.tv_title_email)?.visible()
                itemHolder.et(R.id.et_email)?.visible()
                mBankCardDetailModel?.let {
                    idCardFront = mBankCardDetailModel?.contacts_id_card_front
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.setImageSrc(idCardFront)
                    idCardReverseSide = mBankCardDetailModel?.contacts_id_card_back
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.setImageSrc(idCardReverseSide)
                    itemHolder.et(R.id.et_name_legal_person)?.setText(mBankCardDetailModel?.contacts_name)
                    itemHolder.et(R.id.et_id_card_number)
                        ?.setText(mBankCardDetailModel?.contacts_id_card_number)
                    tvDateTime = mBankCardDetailModel?.contacts_visa_date
                    itemHolder.tv(R.id.tv_date)?.text =
                        tvDateTime
                    tvExpirationTime = mBankCardDetailModel?.contacts_lost_date
                    // The same permanent-date rule, applied to contacts_lost_date.
                    if (mBankCardDetailModel?.contacts_lost_date == "9999-01-01") {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = ""
                        itemHolder.v<RadioButton>(R.id.rb_permanent)?.isChecked = true
                        this.expirationTime = false
                        itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                        itemHolder.tv(R.id.tv_expiration_time)?.gone()
                    } else {
                        itemHolder.tv(R.id.tv_expiration_time)?.text = tvExpirationTime
                        this.expirationTime = true
                        itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                        itemHolder.tv(R.id.tv_expiration_time)?.visible()
                    }
                    // Both setText calls fire their watchers, so etPhone and etEmail pick up the
                    // loaded values.
                    itemHolder.et(R.id.et_phone)?.setText(mBankCardDetailModel?.contacts_mobile_phone)
                    itemHolder.et(R.id.et_email)?.setText(mBankCardDetailModel?.contacts_email)
                    // Cleared after the fill, like the other types.
                    mBankCardDetailModel = null
                }
            }
        }

        // Sets a 10 dp bottom inset, converted to pixels for the device. On a density-3 screen
        // that is 30 px.
        itemBottomInsert = SizeUtils.dp2px(10f)


        // Handled after the full bind above, so a payload rebind also re-runs the listener setup
        // and type branch. The caller must set idCardFront or idCardReverseSide and mRkFileIdModel
        // before notifying with these payloads.
        payloads.run {
            /** ocr监听 身份证 正面 数据 */
            if (containsPayload("update_idCardFront")) {
                // The front image always refreshes from idCardFront. Name and ID number are
                // overwritten only when rk_file_info is present, and their setText calls update
                // the watched Editable fields.
                itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_front_side)?.setImageSrc(idCardFront)
                mRkFileIdModel?.rk_file_info?.apply {
                    /** 姓名 */
                    itemHolder.et(R.id.et_name_legal_person)?.setText(mRkFileIdModel?.rk_file_info?.name)
                    /** 身份证号码 */
                    itemHolder.et(R.id.et_id_card_number)?.setText(mRkFileIdModel?.rk_file_info?.idcardNo)
                }
            }
            /** ocr监听 身份证 反面 数据 */
            if (containsPayload("update_idCardReverseSide")) {
                // The back image refreshes from idCardReverseSide. The OCR issue and expiry dates
                // replace both the fields and the labels only when rk_file_info is present.
                itemHolder.v<ImageViewUpNoHintLayout>(R.id.iv_back_side)?.setImageSrc(idCardReverseSide)
                mRkFileIdModel?.rk_file_info?.apply {
                    /** 证件发证日期 */
                    tvDateTime = mRkFileIdModel?.rk_file_info?.issueDate
                    // Written straight to the label without going through the picker's yyyy-MM-dd
                    // formatting, so the text appears in whatever form the OCR model carries.
                    itemHolder.tv(R.id.tv_date)?.text =  tvDateTime
                    /** 证件到期日期 */
                    tvExpirationTime = mRkFileIdModel?.rk_file_info?.expiryDate
                    // Only the expiry text changes here. The permanent or temporary choice and
                    // expirationTime stay as they were.
                    itemHolder.tv(R.id.tv_expiration_time)?.text =  tvExpirationTime
                }
            }
        }

    }
}
