/*
 * Adapter row for the business licence part of a bank-card form: a start date, an expiry date and
 * a long-term checkbox that hides the expiry. Dates come from three places: a detail model applied
 * once by the first bind that sees it, a file-info model pushed with the "update_mRkFileIdModel"
 * payload, and the user choosing a day in a picker. Whatever text the two date views end up with
 * is copied into the string fields. longTerm follows the checkbox, so the owner can read the
 * result without touching the views.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.ext.visibleOrGone
import java.text.SimpleDateFormat

class ItemBusinessLicense : DslAdapterItem() {


    /**
     * One-shot seed. The first bind that finds it non-null writes its dates into the views and
     * then clears it, so later binds do not overwrite what the user has since picked.
     */
    var mBankCardDetailModel: BankCardDetailModel? = null
    var isReset: Boolean = false
    var isLvUp: Boolean = false
    var mRkFileIdModel: RkFileIdModel? = null

    // The shown dates, kept here so they can be read while the row is off screen.
    var tvCommencementTime: String? = null
    var tvExpirationDate: String? = null

    init {
        itemTag = "ItemBusinessLicense"
        itemLayoutId = R.layout.item_business_license
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // These listeners are attached before the seeding and payload steps below write text, so
        // dates set by those steps also reach the string fields.
        itemHolder.tv(R.id.tv_commencement_time)?.itemDataAddTextChangedListener { tvCommencementTime = it }
        itemHolder.tv(R.id.tv_expiration_date)?.itemDataAddTextChangedListener { tvExpirationDate = it }


        // Formats picked dates as a four-digit year, two-digit month and two-digit day joined by
        // dashes.
        val format = SimpleDateFormat("yyyy-MM-dd")
        itemHolder.v<CheckBox>(R.id.cb_permanent)?.apply {
            // Replaces any listener from an earlier bind. Checking hides both the expiry title and
            // the expiry field and clears the field. Unchecking shows them again, still empty.
            setOnCheckedChangeListener { _, checked ->
                longTerm = checked
                itemHolder.tv(R.id.tv_title_expiration_date)?.apply {
                    visibleOrGone(!checked)
                }
                itemHolder.tv(R.id.tv_expiration_date)?.apply {
                    visibleOrGone(!checked)
                    text = ""
                }
            }
        }

        itemHolder.tv(R.id.tv_commencement_time)?.apply {
            // A new picker is built on every tap. The type array turns on year, month and day and
            // turns off hours, minutes and seconds.
            setOnClickListener {
                val pickerView =
                    TimePickerBuilder(
                        itemHolder.context,
                        OnTimeSelectListener { date, v ->
                            itemHolder.tv(R.id.tv_commencement_time)?.apply {
                                // Writes the chosen day into the view. The text listener above
                                // then copies it into tvCommencementTime.
                                text = format.format(date)
                            }
                        }
                    ).setType(booleanArrayOf(true, true, true, false, false, false))
                        .setTitleText("营业执照开始日期")
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                        .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                        .setTitleBgColor(ContextCompat.getColor(itemHolder.context, R.color.white))
                        .setTitleSize(16)
                        .setContentTextSize(14)
                        .setTextColorCenter(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                        .setTextColorOut(-0x666667)
                        .setDividerColor(ContextCompat.getColor(itemHolder.context, R.color.c_EFEFEF))
                        .isCyclic(false)
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .setLineSpacingMultiplier(3f)
                        .build()
                pickerView.show()
            }
        }
        itemHolder.tv(R.id.tv_expiration_date)?.apply {
            setOnClickListener {
                val pickerView =
                    TimePickerBuilder(
                        itemHolder.context,
                        OnTimeSelectListener { date, v ->
                            itemHolder.tv(R.id.tv_expiration_date)?.apply {
                                // Same path as the start date, ending in tvExpirationDate.
                                text = format.format(date)
                            }
                        }
                    ).setType(booleanArrayOf(true, true, true, false, false, false))
                        .setTitleText("营业执照截止日期")
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setSubmitColor(ContextCompat.getColor(itemHolder.context, R.color.base_yellow))
                        .setCancelColor(ContextCompat.getColor(itemHolder.context, R.color.c_999999))
                        .setTitleBgColor(ContextCompat.getColor(itemHolder.context, R.color.white))
                        .setTitleSize(16)
                        .setContentTextSize(14)
                        .setTextColorCenter(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                        .setTextColorOut(-0x666667)
                        .setDividerColor(ContextCompat.getColor(itemHolder.context, R.color.c_EFEFEF))
                        .isCyclic(false)
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .setLineSpacingMultiplier(3f)
                        .build()

                pickerView.show()
            }
        }


        mBankCardDetailModel?.apply {
            itemHolder.tv(R.id.tv_commencement_time)?.apply {
                text = mBankCardDetailModel?.co_visa_date
            }
            // The code treats this exact string as "long term". Any other value, null included, is
            // shown as the expiry date as is.
            if (co_lost_date == "9999-01-01") {
                longTerm = true
                itemHolder.v<CheckBox>(R.id.cb_permanent)?.apply {
                    // The checked-change listener was registered above. Setting this fires it when
                    // the box was unchecked, so it also hides the expiry title.
                    isChecked = true
                }

                itemHolder.tv(R.id.tv_expiration_date)?.apply {
                    visibleOrGone(!longTerm)
                    text = ""
                }
            } else {
                itemHolder.tv(R.id.tv_expiration_date)?.apply {
                    text = co_lost_date
                }
            }
            // Clears the seed so it is applied only once.
            mBankCardDetailModel = null
        }



        // In reset mode, both date fields and the checkbox are locked against taps. A bind with
        // isReset false does not unlock them.
        if (isReset) {
            itemHolder.tv(R.id.tv_commencement_time)?.apply {
                isEnabled = !isReset
            }
            itemHolder.tv(R.id.tv_expiration_date)?.apply {
                isEnabled = !isReset
            }
            itemHolder.v<CheckBox>(R.id.cb_permanent)?.apply {
                isClickable = !isReset
            }
        }

        itemBottomInsert = SizeUtils.dp2px(10f)


        // Overwrites both dates from the file-info model. If the model or its rk_file_info is
        // null, the views are set to null text. The checkbox and longTerm are left untouched.
        if (payloads.containsPayload("update_mRkFileIdModel")) {

            //营业执照开始日期
            itemHolder.tv(R.id.tv_commencement_time)?.apply {
                text = mRkFileIdModel?.rk_file_info?.busLicenseVisaDate

            }
            //营业执照截止日期
            itemHolder.tv(R.id.tv_expiration_date)?.apply {
                text = mRkFileIdModel?.rk_file_info?.busLicenseLostDate
            }

        }
    }

    /**
     * True means no expiry date. It is set by the checkbox and by a seed carrying the long-term
     * date. It goes back to false only when the user unchecks the box.
     */
    var longTerm: Boolean = false
}
