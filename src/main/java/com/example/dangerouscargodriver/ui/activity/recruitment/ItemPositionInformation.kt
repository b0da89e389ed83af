/*
 * Binds one editable list row for a job position, job type, expected salary, up to four work
 * addresses and welfare, and mirrors each value into the shared ModifyResumeViewModel. Click
 * handlers are assigned from outside, and the payload branches read only view model fields, so
 * those fields must be updated before the item is refreshed with a named payload. When data holds
 * a RecruitDetailsModel, a bind copies its values into both the views and the view model. Text
 * typed for the other position ends up in itemData, and address chips are rebuilt from mAddress in
 * list order.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankInfo
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.FlowLayout
import com.example.dangerouscargodriver.viewmodel.ModifyResumeViewModel

/**
 * mViewModel is shared state: this item both reads and mutates its fields, including the mAddress
 * list.
 */
class ItemPositionInformation(var mViewModel: ModifyResumeViewModel) : DslAdapterItem() {
    /**
     * When non-null, a bind copies its values into the views and the view model.
     */
    var data:RecruitDetailsModel?=null
    /**
     * Each listener is reattached on every bind, so a null value leaves that view with no click
     * handler.
     */
    var tvPositionChick:  View.OnClickListener? = null
    var tvJobTypeChick:  View.OnClickListener? = null
    var tvExpectedSalaryChick:  View.OnClickListener? = null
    var tvAddAddressChick:  View.OnClickListener? = null
    var tvWelfareTreatmentChick:  View.OnClickListener? = null

    init {
        itemTag = "ItemPositionInformation"
        itemLayoutId = R.layout.item_position_information
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_position)?.setOnClickListener(tvPositionChick)
        itemHolder.tv(R.id.tv_job_type)?.setOnClickListener(tvJobTypeChick)
        itemHolder.tv(R.id.tv_expected_salary)?.setOnClickListener(tvExpectedSalaryChick)
        itemHolder.tv(R.id.tv_add_address)?.setOnClickListener(tvAddAddressChick)
        itemHolder.tv(R.id.tv_welfare_treatment)?.setOnClickListener(tvWelfareTreatmentChick)
        // A chip's child index is used as the mAddress index. This holds because chips are always
        // rebuilt from mAddress in the same order, so removing both at one index keeps them in
        // step and brings the add button back.
        itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.SetOnChildClick {
            mViewModel.mAddress.removeAt(it)
            itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.removeViewAt(it)
            itemHolder.tv(R.id.tv_add_address)?.visible()
        }
        val etExpect = itemHolder.et(R.id.et_expect)
        (etExpect?.getTag(R.id.et_expect) as? TextWatcher)?.let { etExpect.removeTextChangedListener(it) }
        val expectWatcher = object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The latest free text is stored on the item, where it can be read without
                // touching the view.
                itemData = "$s"
            }
        }
        etExpect?.addTextChangedListener(expectWatcher)
        etExpect?.setTag(R.id.et_expect, expectWatcher)


        data?.apply {
            val dlcTextUtils = DlcTextUtils()
            // 118 is the id of the "other" position, which takes free text input
            if (position==118){
                itemHolder.tv(R.id.tv_position)?.text="其他"
                itemHolder.v<LinearLayout>(R.id.ll_expect)?.visible()
                itemHolder.et(R.id.et_expect)?.setText(position_ext)
                // The view model stores the fixed label rather than position_ext, so the later
                // payload check that compares class_name with that label sees a match.
                mViewModel.tvPositionContent=SgClass().apply {
                    class_id= position
                    class_name="其他"
                }
            }else{
                itemHolder.tv(R.id.tv_position)?.text=position_ext
                mViewModel.tvPositionContent=SgClass().apply {
                    class_id= position
                    class_name= position_ext
                }
            }
            itemHolder.tv(R.id.tv_job_type)?.text=recruit_type_ext
            mViewModel.tvJobTypeContent=SgClass().apply {
                class_id= recruit_type
                class_name= recruit_type_ext
            }
            // Salary is copied only when present; otherwise the view model keeps whatever value it
            // already held.
            if (dlcTextUtils.isNotEmpty(salary)){
                itemHolder.tv(R.id.tv_expected_salary)?.text=salary_ext
                mViewModel.tvExpectedSalaryContent=SgClass().apply {
                    class_id= salary
                    class_name= salary_ext
                }
            }
            if (dlcTextUtils.isNotEmpty(area_list)){
                // Each area is stored as a BankInfo, with the city name in bank_name and the city
                // id, as a string, in bank_card.
                area_list?.forEach {item ->
                    mViewModel.mAddress.add(BankInfo().apply {
                        bank_name=item.city?.name
                        bank_card= "${item.city?.id}"
                    })
                }
                // Old chips are cleared first so the FlowLayout ends up with exactly one chip per
                // mAddress entry.
                itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.removeAllViews()
                mViewModel.mAddress.forEach {
                    val tagView =
                        LayoutInflater.from(itemHolder.context).inflate(
                            R.layout.item_text_delete,
                            itemHolder.v(R.id.fl_address_tag), false
                        ) as TextView
                    tagView.text = it.bank_name
                    itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.addView(tagView)
                }
                // At four addresses the add button is hidden. For example, with four chips,
                // removing one drops the size to three and the chip click handler shows the button
                // again.
                if(mViewModel.mAddress.size==4){
                    itemHolder.tv(R.id.tv_add_address)?.gone()
                }else{
                    itemHolder.tv(R.id.tv_add_address)?.visible()
                }
            }
            if (dlcTextUtils.isNotEmpty(welfare)){
                itemHolder.tv(R.id.tv_welfare_treatment)?.text=welfare_ext
                mViewModel.tvWelfareTreatmentContent=welfare_ext?:""
                mViewModel.tvWelfareTreatmentId=welfare?:""
            }
            data=null
        }
        when{
            payloads.containsPayload("update_tv_position")->{
                if(mViewModel.tvPositionContent?.class_name=="其他"){
                    itemHolder.v<LinearLayout>(R.id.ll_expect)?.visible()
                }else{
                    itemHolder.v<LinearLayout>(R.id.ll_expect)?.gone()
                }
                // Clearing the field triggers the text watcher, which resets itemData to empty
                // whenever the position changes.
                itemHolder.et(R.id.et_expect)?.setText("")
                itemHolder.tv(R.id.tv_position)?.text=mViewModel.tvPositionContent?.class_name
            }
            payloads.containsPayload("update_tv_job_type")->{
                itemHolder.tv(R.id.tv_job_type)?.text=mViewModel.tvJobTypeContent?.class_name
            }
            payloads.containsPayload("update_tv_expected_salary")->{
                itemHolder.tv(R.id.tv_expected_salary)?.text=mViewModel.tvExpectedSalaryContent?.class_name
            }
            // Rebuilds the chips and the add button state from mAddress, just as the seeding path
            // does.
            payloads.containsPayload("update_tv_add_address")->{
                itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.removeAllViews()
                mViewModel.mAddress.forEach {
                    val tagView =
                        LayoutInflater.from(itemHolder.context).inflate(
                            R.layout.item_text_delete,
                            itemHolder.v(R.id.fl_address_tag), false
                        ) as TextView
                    tagView.text = it.bank_name
                    itemHolder.v<FlowLayout>(R.id.fl_address_tag)?.addView(tagView)
                }
                if(mViewModel.mAddress.size==4){
                    itemHolder.tv(R.id.tv_add_address)?.gone()
                }else{
                    itemHolder.tv(R.id.tv_add_address)?.visible()
                }
            }
            // Only the label is redrawn; the welfare id stays in the view model.
            payloads.containsPayload("update_tv_welfare_treatment")->{
                itemHolder.tv(R.id.tv_welfare_treatment)?.text=mViewModel.tvWelfareTreatmentContent
            }
        }
    }
}
