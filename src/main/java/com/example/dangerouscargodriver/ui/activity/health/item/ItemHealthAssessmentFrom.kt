/*
 * Binds one health-assessment form as a DslAdapter list item. Each bind wires the form's
 * behaviour: the cholesterol unit choices change the allowed-range hints, the carotid-plaque
 * choice shows or hides the symptom inputs, and a wrapping list of fixed symptom chips edits a
 * "、"-joined symptom field. The bind payload then picks a mode. "update_lock" fills the form once
 * from mHealthAssessDetailModelData, clears that data and makes every input read-only. "update_v"
 * and "update_g" only show or hide the history entry. The caller must set
 * mHealthAssessDetailModelData before it sends an "update_lock" bind.
 */
package com.example.dangerouscargodriver.ui.activity.health.item

import android.widget.RadioButton
import android.widget.RadioGroup

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HealthAssessDetailModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.therouter.TheRouter

class ItemHealthAssessmentFrom : DslAdapterItem() {
    init {
        itemTag = "ItemHealthAssessmentFrom"
        itemLayoutId = R.layout.item_health_assessment_from
    }
    /**
     * Read only by the "update_lock" branch, which sets it back to null after filling the form. A
     * later lock bind without new data therefore only disables the fields.
     */
    var mHealthAssessDetailModelData: HealthAssessDetailModel? = null
    /**
     * One adapter per item instance, kept across binds. Each bind hands it the same chip list
     * again and installs a new click listener.
     */
    private val mHealthAssessmentAdapter = HealthAssessmentAdapter()
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Listeners are set on every bind, and each call replaces the group's previous listener.
        // Only the hint changes; the typed value is neither converted nor checked. For example,
        // checking rb_l changes the hint from 80-400 to 2-11.
        itemHolder.v<RadioGroup>(R.id.rg_total_cholesterol_unit)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_dl -> {
                    itemHolder.et(R.id.et_total_cholesterol)?.hint = "填写范围：80-400"
                }
                R.id.rb_l -> {
                    itemHolder.et(R.id.et_total_cholesterol)?.hint = "填写范围：2-11"
                }
            }
        }

        itemHolder.v<RadioGroup>(R.id.rg_high_density_lipoprotein_cholesterol_unit)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_high_dl -> {
                    itemHolder.et(R.id.et_high_density_lipoprotein_cholesterol)?.hint = "填写范围：20-130"
                }
                R.id.rb_high_l -> {
                    itemHolder.et(R.id.et_high_density_lipoprotein_cholesterol)?.hint = "填写范围：0.5-4"
                }
            }
        }
        // The symptom title, text field and chip list are toggled together. The lock branch relies
        // on this listener: setting a radio button checked inside the group fires it, so all three
        // views follow the stored value.
        itemHolder.v<RadioGroup>(R.id.rg_carotid_plaque)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_carotid_plaque_no -> {
                    itemHolder.view(R.id.tv_title_symptoms)?.gone()
                    itemHolder.view(R.id.et_symptoms)?.gone()
                    itemHolder.view(R.id.rv_symptoms)?.gone()
                }
                R.id.rb_carotid_plaque_yes -> {
                    itemHolder.view(R.id.tv_title_symptoms)?.visible()
                    itemHolder.view(R.id.et_symptoms)?.visible()
                    itemHolder.view(R.id.rv_symptoms)?.visible()
                }
            }
        }
        // ROW direction with WRAP lets the chips flow onto extra lines, so no chip is cut off at
        // the item's width.
        itemHolder.rv(R.id.rv_symptoms)?.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(itemHolder.context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.alignItems = AlignItems.STRETCH
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
            adapter = mHealthAssessmentAdapter
        }
        val stringList: ArrayList<String> =
            arrayListOf("无", "胸痛", "胸闷", "易疲劳", "易烦躁", "心悸", "心慌", "爱出虚汗", "下颚疼痛", "颈背部疼痛","胸骨后或心前区疼痛")
        mHealthAssessmentAdapter.setList(stringList)
        // Any earlier occurrence of the clicked chip is removed and the chip is then appended, so
        // each chip appears at most once and a repeated click moves it to the end. Example: text
        // "胸痛、心悸" and a click on 胸痛. The first check fails, "胸痛、" matches and leaves "心悸", and the
        // result is "心悸、胸痛".
        mHealthAssessmentAdapter.setOnItemClickListener { _, _, i ->
            itemHolder.et(R.id.et_symptoms)?.let {
                // A disabled field (locked mode) ignores chip clicks. This still matters after a
                // later bind puts this toggle listener back in place of the empty one.
                if (!it.isEnabled) return@let
                val currentString = mHealthAssessmentAdapter.data[i]
                var oldString = ""
                if (it.text.dlcIsNotEmpty()) {
                    oldString = it.text.toString()
                    oldString = if (oldString.contains("、$currentString")){
                        oldString.replace("、$currentString","")
                    }else if (oldString.contains("$currentString、")) {
                        oldString.replace("$currentString、","")
                    } else if (oldString.contains(currentString)) {
                        oldString.replace(currentString,"")
                    } else {
                        oldString
                    }
                }
                // An empty field gets just the chip; otherwise "、" is put before it.
                oldString = if (oldString.dlcIsNotEmpty()){
                    "${oldString}、${currentString}"
                }else {
                    currentString
                }
                it.setText(oldString)
            }
        }
        itemHolder.view(R.id.fl_evaluation_history)?.setOnClickListener {
            // Opens the history screen through TheRouter by its route string, using the item's
            // context.
            TheRouter.build("norlaren/activity/HealthAssessmentHistory").navigation(itemHolder.context)
        }
        // The payloads are checked in this order and only the first match runs. A full bind with
        // none of these payloads leaves the form editable and the history entry as the layout or
        // an earlier bind left it.
        if (payloads.containsPayload("update_lock")) {
            // 设置信息不可编辑
            mHealthAssessDetailModelData?.let {
                itemHolder.et(R.id.et_name)?.setText(it.name)
                // Each two-way choice selects its first option only when the stored value is
                // exactly 1; any other value, such as 0, selects the other option. For example,
                // sex 1 checks rb_man and sex 2 checks rb_female.
                if (it.sex != 1){
                    itemHolder.v<RadioButton>(R.id.rb_female)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_man)?.isChecked = true
                }
                // Numeric fields are written as their toString form with no formatting.
                itemHolder.et(R.id.et_age)?.setText(it.age.toString())
                if (it.region != 1){
                    itemHolder.v<RadioButton>(R.id.rb_south)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_north)?.isChecked = true
                }
                if (it.area != 1){
                    itemHolder.v<RadioButton>(R.id.rb_rural)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_urban)?.isChecked = true
                }
                itemHolder.et(R.id.et_waist_circumference)?.setText(it.waist.toString())
                // Checking rb_l or rb_dl also fires the unit listener above, so the hint matches
                // the stored unit.
                if (it.chole != 1){
                    itemHolder.v<RadioButton>(R.id.rb_l)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_dl)?.isChecked = true
                }
                itemHolder.et(R.id.et_total_cholesterol)?.setText(it.max_chole.toString())
                if (it.g_chole != 1){
                    itemHolder.v<RadioButton>(R.id.rb_high_l)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_high_dl)?.isChecked = true
                }
                itemHolder.et(R.id.et_high_density_lipoprotein_cholesterol)?.setText(it.max_g_chole.toString())
                itemHolder.et(R.id.et_systolic_blood_pressure)?.setText(it.pressure.toString())
                itemHolder.et(R.id.et_diastolic_blood_pressure)?.setText(it.diastolic.toString())
                if (it.is_med != 1){
                    itemHolder.v<RadioButton>(R.id.rb_antihypertensive_medication_no)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_antihypertensive_medication_yes)?.isChecked = true
                }
                if (it.is_diabetes != 1){
                    itemHolder.v<RadioButton>(R.id.rb_diabetes_no)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_diabetes_yes)?.isChecked = true
                }
                if (it.is_smoke != 1){
                    itemHolder.v<RadioButton>(R.id.rb_smoking_no)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_smoking_yes)?.isChecked = true
                }
                if (it.is_ascvd != 1){
                    itemHolder.v<RadioButton>(R.id.rb_cardiovascular_and_cerebrovascular_no)?.isChecked = true
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_cardiovascular_and_cerebrovascular_yes)?.isChecked = true
                }
                // Only et_symptoms is toggled here; the group listener fired by isChecked handles
                // the title and the chip list.
                if (it.is_carotid_plaque != 1){
                    itemHolder.v<RadioButton>(R.id.rb_carotid_plaque_no)?.isChecked = true
                    itemHolder.et(R.id.et_symptoms)?.gone()
                }else {
                    itemHolder.v<RadioButton>(R.id.rb_carotid_plaque_yes)?.isChecked = true
                    itemHolder.et(R.id.et_symptoms)?.visible()
                    // The stored symptom text is shown only when plaque is marked yes.
                    itemHolder.et(R.id.et_symptoms)?.setText(it.symptom)
                }
                // Clearing the data makes the fill happen once per assignment.
                mHealthAssessDetailModelData = null
            }
            // Edit texts are locked with isEnabled and radio buttons with isClickable, so the
            // checked states set above stay visible but cannot be changed.
            itemHolder.view(R.id.fl_evaluation_history)?.gone()
            itemHolder.et(R.id.et_name)?.isEnabled = false
            itemHolder.v<RadioButton>(R.id.rb_man)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_female)?.isClickable = false
            itemHolder.et(R.id.et_age)?.isEnabled = false
            itemHolder.v<RadioButton>(R.id.rb_north)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_south)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_urban)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_rural)?.isClickable = false
            itemHolder.et(R.id.et_waist_circumference)?.isEnabled = false
            itemHolder.v<RadioButton>(R.id.rb_dl)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_l)?.isClickable = false
            itemHolder.et(R.id.et_total_cholesterol)?.isEnabled = false
            itemHolder.v<RadioButton>(R.id.rb_high_dl)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_high_l)?.isClickable = false
            itemHolder.et(R.id.et_high_density_lipoprotein_cholesterol)?.isEnabled = false
            itemHolder.et(R.id.et_systolic_blood_pressure)?.isEnabled = false
            itemHolder.et(R.id.et_diastolic_blood_pressure)?.isEnabled = false
            itemHolder.v<RadioButton>(R.id.rb_antihypertensive_medication_yes)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_antihypertensive_medication_no)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_diabetes_yes)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_diabetes_no)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_smoking_yes)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_smoking_no)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_cardiovascular_and_cerebrovascular_yes)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_cardiovascular_and_cerebrovascular_no)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_carotid_plaque_yes)?.isClickable = false
            itemHolder.v<RadioButton>(R.id.rb_carotid_plaque_no)?.isClickable = false
            itemHolder.et(R.id.et_symptoms)?.isEnabled = false
            // An empty listener replaces the chip toggle, so chips do nothing until the next bind
            // installs the toggle again.
            mHealthAssessmentAdapter.setOnItemClickListener { _, _, _ -> }
        } else if (payloads.containsPayload("update_v")) {
            // "update_v" shows the history entry and "update_g" hides it; these two leave the
            // inputs unchanged.
            itemHolder.view(R.id.fl_evaluation_history)?.visible()
        } else if (payloads.containsPayload("update_g")) {
            itemHolder.view(R.id.fl_evaluation_history)?.gone()
        }
        // The 10 dp bottom spacing is converted to pixels again on each bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
