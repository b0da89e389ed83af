/*
 * Shows a business-license form as one item in a DslAdapter list and keeps what it holds in public
 * fields that the owning screen reads back. On each bind, onItemBind wires the image click, the
 * radio group, two text watchers and two date pickers, and each of these writes its value into the
 * item's fields. The fields are then filled from mBankCardDetailModel, once only because that
 * model is cleared afterwards. When the "update_businessLicense" payload arrives, they are filled
 * again from mRkFileIdModel. expirationTime records whether a deadline date applies.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout

import java.text.SimpleDateFormat

class ItemEnterpriseLicense : DslAdapterItem() {

    /**
     * Set by the owner and attached to the license image view on every bind.
     */
    var clickBusinessLicense:View.OnClickListener? = null
    /**
     * Image source shown in the license view. The bank-card prefill sets it; for the payload
     * refresh it must already hold the new value, because that path reads it but never assigns it.
     */
    var businessLicense:String? = null

    /**
     * Read only when the "update_businessLicense" payload is present; its rk_file_info supplies
     * name, number and both dates.
     */
    var mRkFileIdModel: RkFileIdModel? = null

    /**
     * One-shot prefill, set to null after it is applied so later binds do not overwrite what the
     * user has typed.
     */
    var mBankCardDetailModel: BankCardDetailModel? = null


    /**
     * Null until the field's text first changes; setText in the prefill paths also fires the
     * watcher, so prefilled text lands here too.
     */
    var etEnterpriseName: Editable? = null
    var etNumber: Editable? = null
    /**
     * Both dates are "yyyy-MM-dd" strings, from the picker or from a model.
     */
    var tvStartTime: String? = null
    var tvDeadlineTime: String? = null

    /**
     * Starts true from init; the radio group and both prefill paths overwrite it, and a
     * "9999-01-01" deadline sets it false.
     */
    var expirationTime = false

    init {
        // The class name serves as the tag for this item.
        itemTag = this::class.java.name
        itemLayoutId = R.layout.item_enterprise_license

        // 营业执照是否有截至日期
        expirationTime = true
    }
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Leaves a 10dp gap below the item.
        itemBottomInsert = SizeUtils.dp2px(10f)


        itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.apply {
            setOnClickListener(clickBusinessLicense)
        }


        itemHolder.v<RadioGroup>(R.id.rg_chick)?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_temporary) {
                expirationTime = true
                itemHolder.tv(R.id.tv_title_expiration_time)?.visible()
                itemHolder.tv(R.id.tv_expiration_time)?.visible()

            } else {
                expirationTime = false
                itemHolder.tv(R.id.tv_title_expiration_time)?.gone()
                itemHolder.tv(R.id.tv_expiration_time)?.gone()
            }
        }

        //名字
        itemHolder.et(R.id.et_enterprise_name)?.apply {
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Holds the Editable handed to the watcher after each edit.
                override fun afterTextChanged(s: Editable?) {
                    etEnterpriseName = s
                }
            })
        }
        //营业执照id
        itemHolder.et(R.id.et_number)?.apply {
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    etNumber = s
                }
            })
        }

        //开始时间
        itemHolder.tv(R.id.tv_start_time)?.setOnClickListener {
            // Only year, month and day are selectable; the picker returns a Date that is formatted
            // as four-digit year, two-digit month and two-digit day joined by hyphens, then stored
            // and shown.
            val timePickerView = TimePickerBuilder(itemHolder.context) { date, v ->
                val format = SimpleDateFormat("yyyy-MM-dd")
                tvStartTime = format.format(date)
                itemHolder.tv(R.id.tv_start_time)?.text = tvStartTime
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText("营业执照开始日期")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                .setTitleBgColor(ContextCompat.getColor(itemHolder.context, R.color.white))
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(ContextCompat.getColor(itemHolder.context,R.color.color_333333))
                .setTextColorOut(-0x666667)
                .setDividerColor(ContextCompat.getColor(itemHolder.context, R.color.c_EFEFEF))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(true)
                .setLineSpacingMultiplier(3f)
                .build()
            // A new picker is built and shown on each tap; cancelling leaves tvStartTime
            // unchanged.
            timePickerView.show()

        }
        //截止时间
        itemHolder.tv(R.id.tv_deadline)?.setOnClickListener {
            // Same picker setup as the start date, but it writes tvDeadlineTime and tv_deadline.
            val timePickerView = TimePickerBuilder(itemHolder.context) { date, v ->
                val format = SimpleDateFormat("yyyy-MM-dd")
                tvDeadlineTime = format.format(date)
                itemHolder.tv(R.id.tv_deadline)?.text = tvDeadlineTime
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText("营业执照截止日期")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                .setTitleBgColor(ContextCompat.getColor(itemHolder.context, R.color.white))
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(ContextCompat.getColor(itemHolder.context,R.color.color_333333))
                .setTextColorOut(-0x666667)
                .setDividerColor(ContextCompat.getColor(itemHolder.context, R.color.c_EFEFEF))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(true)
                .setLineSpacingMultiplier(3f)
                .build()
            timePickerView.show()
        }

        // Checking rb_temporary sets expirationTime true and shows the deadline title and value;
        // any other checked id sets it false and hides both.
        itemHolder.v<RadioGroup>(R.id.rg_chick)?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_temporary) {
                expirationTime = true
                itemHolder.tv(R.id.tv_title_deadline)?.visible()
                itemHolder.tv(R.id.tv_deadline)?.visible()

            } else {
                expirationTime = false
                itemHolder.tv(R.id.tv_title_deadline)?.gone()
                itemHolder.tv(R.id.tv_deadline)?.gone()
            }
        }



        // Runs only while a bank-card detail is pending. It copies the controlling company's
        // license image, name, credit code and dates into the view and the fields.
        mBankCardDetailModel?.apply {
            businessLicense = actual_controlling_co_business_license
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.apply {
                setImageSrc(businessLicense)
            }
            itemHolder.et(R.id.et_enterprise_name)?.setText(actual_controlling_co_name)
            itemHolder.et(R.id.et_number)?.setText(actual_controlling_co_social_credit_code)

            tvStartTime = actual_controlling_co_visa_date
            itemHolder.tv(R.id.tv_start_time)?.text = tvStartTime

            tvDeadlineTime = actual_controlling_co_lost_date
            // "9999-01-01" marks a license with no deadline, so the value is emptied and hidden.
            // Any other value is shown, including null: for null, null == "9999-01-01" is false,
            // so tv_deadline is made visible with null text. The deadline title and the radio
            // group are not changed here.
            if (actual_controlling_co_lost_date == "9999-01-01") {
                expirationTime = false
                itemHolder.tv(R.id.tv_deadline)?.apply {
                    text = ""
                    gone()
                }
            } else {
                expirationTime = true
                itemHolder.tv(R.id.tv_deadline)?.apply {
                    text = tvDeadlineTime
                    visible()
                }

            }
            // Clearing the model means the next bind skips this block.
            mBankCardDetailModel = null

        }

        // Checked after the prefill block, so on a bind that carries both, these values are the
        // ones left on screen. If mRkFileIdModel or its rk_file_info is null, every value read
        // here is null and the deadline takes the visible branch.
        if (payloads.containsPayload("update_businessLicense")){
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_business_license)?.apply {
                setImageSrc(businessLicense)
            }
            itemHolder.et(R.id.et_enterprise_name)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseCompanyName)
            itemHolder.et(R.id.et_number)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseNumber)

            tvStartTime = mRkFileIdModel?.rk_file_info?.busLicenseVisaDate
            itemHolder.tv(R.id.tv_start_time)?.text = tvStartTime

            tvDeadlineTime = mRkFileIdModel?.rk_file_info?.busLicenseLostDate

            // Uses the same no-deadline rule as the bank-card path above.
            if (mRkFileIdModel?.rk_file_info?.busLicenseLostDate == "9999-01-01") {
                expirationTime = false
                itemHolder.tv(R.id.tv_deadline)?.apply {
                    text = ""
                    gone()
                }
            } else {
                expirationTime = true
                itemHolder.tv(R.id.tv_deadline)?.apply {
                    text = tvDeadlineTime
                    visible()
                }

            }
        }

    }
}
