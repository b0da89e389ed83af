/*
 * Binds a recruitment form row in a DslAdapter list and keeps the chosen job, area and edit data
 * in the item's fields rather than only in the views. Each bind pre-fills the company name for
 * some roles, wires the job and address pickers (shown through the held FragmentManager) and the
 * count stepper, then reacts to payloads. The "update_edit" payload copies editRecruitModel into
 * the views and fields, and "co_name_gone" hides the company-name input and its title. jobSgClass
 * and area_id are set only by picker callbacks or the "update_edit" payload, so they stay null
 * until one of those runs.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.edit.InputFilterMinMax
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

/**
 * fm is kept for the whole item's life because both picker dialogs are shown through it from click
 * listeners.
 */
class RecruitItem(var fm: FragmentManager) : DslAdapterItem() {

    /**
     * Options offered by the job dialog; while dlcIsNotEmpty is false for it, tapping the job
     * field does nothing.
     */
    var recruitPosition: ArrayList<SgClass>? = null
    var jobSgClass: SgClass? = null
    /**
     * Comma-joined province, city and town ids with 0 for a missing level, e.g. a province 11 and
     * city 1101 with no town give "11,1101,0".
     */
    var area_id: String? = null
    /**
     * Source for the "update_edit" payload; while null, that payload changes nothing.
     */
    var editRecruitModel: RecruitModel? = null

    init {
        itemLayoutId = R.layout.item_recruit_form
        itemTag = "RecruitItem"
    }

    /**
     * Listeners are reassigned on every bind, so each one captures the holder that is currently
     * bound.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        //角色信息
        val array = arrayOf("31", "32", "138", "40", "42")
        // The company name is pre-filled only when roleId is one of the listed ids; a later
        // "update_edit" payload can overwrite it.
        if (array.contains(appViewModel.mUserInfo.value?.roleInfo?.roleId)) {
            itemHolder.et(R.id.et_co_name)?.setText(appViewModel.mUserInfo.value?.roleInfo?.company?.companyName)
        }

        itemHolder.tv(R.id.tv_job)?.setOnClickListener {
            if (recruitPosition.dlcIsNotEmpty()) {
                val selectDialog = SelectDialog<SgClass>()
                selectDialog.apply {
                    setData(recruitPosition)
                    dialogStyle = DialogStyle.BOTTOM
                    maximum = 1     //单选
                    setTreeArray(false)
                    getTitle = { it.text = "招聘岗位" }
                    // Only the first selection is kept, since maximum is 1. A class_id of 118
                    // shows the free-text et_job field and labels the field "其他"; any other choice
                    // shows its class_name and hides et_job.
                    backchickList = { selected ->
                        jobSgClass = selected.firstOrNull()
                        if (jobSgClass?.class_id == 118) {
                            itemHolder.et(R.id.et_job)?.visible()
                            itemHolder.tv(R.id.tv_job)?.text = "其他"
                        } else {
                            itemHolder.tv(R.id.tv_job)?.text = jobSgClass?.class_name
                            itemHolder.et(R.id.et_job)?.gone()
                        }
                    }
                    show(fm, "Job")
                }
            }
        }

        itemHolder.tv(R.id.tv_address)?.setOnClickListener {
            AddressSelectorDialog.show(
                fm,
                { },
                { first: ProvinceModel?, second: ProvinceModel?, third: ProvinceModel? ->
                    if (third != null) {
                        // The deepest non-null level decides the format; a null first level here
                        // is written as the text "null" in the id string.
                        area_id = "${first?.id},${second?.id},${third.id}"
                        itemHolder.tv(R.id.tv_address)?.text =
                            "${first?.name} ${second?.name} ${third.name}"
                    } else if (second != null) {
                        area_id = "${first?.id},${second.id},0"
                        itemHolder.tv(R.id.tv_address)?.text = "${first?.name} ${second.name}"
                    } else if (first != null) {
                        area_id = "${first.id},0,0"
                        itemHolder.tv(R.id.tv_address)?.text = first.name
                    }
                }
            )
        }


        //招聘人数
        itemHolder.et(R.id.et_number)?.apply {
            // Rebuilt on each bind, so the number filter is always present even when views are
            // recycled.
            filters = arrayOf<InputFilter>(InputFilterMinMax(1, Int.MAX_VALUE))
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        itemHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard once the count field loses focus, which the stepper
                    // buttons trigger through clearFocus.
                    imm.hideSoftInputFromWindow(this.windowToken, 0)
                }
            }
        }

        itemHolder.tv(R.id.tv_subtract)?.setOnClickListener {
            itemHolder.et(R.id.et_number)?.clearFocus()
            // toIntOrNull gives null for empty or non-numeric text, and null is not in the range,
            // so the count never goes below 1, e.g. "2" becomes "1" but "1" stays.
            if (itemHolder.et(R.id.et_number)?.text.toString()
                    .toIntOrNull() in 2..Int.MAX_VALUE
            ) {
                // The !! cannot throw here because the range check above already parsed the same
                // text as a number.
                itemHolder.et(R.id.et_number)?.setText(
                    (itemHolder.et(R.id.et_number)?.text.toString()
                        .toIntOrNull()!! - 1).toString()
                )
            }
        }

        itemHolder.tv(R.id.tv_add)?.setOnClickListener {
            itemHolder.et(R.id.et_number)?.clearFocus()
            // Increments only a parseable value of at least 1, so an empty field is left empty
            // rather than set to 1.
            if (itemHolder.et(R.id.et_number)?.text.toString()
                    .toIntOrNull() in 1..Int.MAX_VALUE
            ) {
                itemHolder.et(R.id.et_number)?.setText(
                    (itemHolder.et(R.id.et_number)?.text.toString()
                        .toIntOrNull()!! + 1).toString()
                )
            }
        }

        //update_edit
        if (payloads.containsPayload("update_edit")) {
            editRecruitModel?.apply {
                //企业名称
                itemHolder.et(R.id.et_co_name)?.setText(this.co_name)
                //岗位
                jobSgClass = SgClass().let {
                    it.class_name = this.job_name
                    it.class_id = this.job_id
                    it
                }
                if (jobSgClass?.class_id == 118) {
                    itemHolder.et(R.id.et_job)?.apply {
                        visible()
                        setText(jobSgClass?.class_name)
                    }
                    itemHolder.tv(R.id.tv_job)?.text = "其他"
                } else {
                    itemHolder.tv(R.id.tv_job)?.text = jobSgClass?.class_name
                    itemHolder.et(R.id.et_job)?.gone()
                }
                //招聘人数
                if (this.recruit_count.dlcIsNotEmpty()) {
                    itemHolder.tv(R.id.et_number)?.text = this.recruit_count.toString()
                }

                //地区
                val l = arrayListOf<Any?>()
                if (this.province_id.dlcIsNotEmpty()) {
                    l.add(this.province_id)
                }
                if (this.city_id.dlcIsNotEmpty()) {
                    l.add(this.city_id)
                } else {
                    l.add(0)
                }
                if (this.town_id.dlcIsNotEmpty()) {
                    l.add(this.town_id)
                } else {
                    l.add(0)
                }
                // area_id is assigned only when a province id exists; otherwise any earlier picker
                // value is kept.
                if (this.province_id.dlcIsNotEmpty()) {
                    area_id = l.joinToString(",")
                }
                // The label joins all three names with spaces, so missing names leave extra blank
                // spaces.
                itemHolder.tv(R.id.tv_address)?.text =
                    listOf(this.province_name ?: "", this.city_name ?: "", this.town_name ?: "")
                        .joinToString(" ")
                //联系人
                itemHolder.et(R.id.et_contact)?.setText(this.contact)
                itemHolder.et(R.id.et_phone)?.setText(this.phone)
                //岗位要求
                itemHolder.et(R.id.et_require)?.setText(this.overview)
            }
        }
        //隐藏企业名称
        if (payloads.containsPayload("co_name_gone")){
            // Hiding the company fields runs after any "update_edit" filling, so both payloads can
            // be applied in the same bind.
            logd("????????")
            itemHolder.et(R.id.et_co_name)?.gone()
            itemHolder.tv(R.id.tv_title_co_name)?.gone()
        }
    }

}
