/*
 * Builds a job-wanted form row whose job and address fields open selection dialogs through the
 * supplied FragmentManager. Each choice is written both to the item's fields and to the visible
 * text. Job choices are offered only from recruitPosition. The address is kept in area_id as
 * comma-joined province, city and town ids. A bind with the "update_edit" payload also fills every
 * form view from editRecruitModel.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment.item

import androidx.fragment.app.FragmentManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

import java.util.ArrayList

class JobWantedItem(var fm: FragmentManager) : DslAdapterItem() {
    init {
        itemTag = "JobWantedItem"
        itemLayoutId = R.layout.item_job_wanted_form
    }

    var recruitPosition: ArrayList<SgClass>? = null
    var jobSgClass: SgClass? = null
    var area_id: String? = null
    var editRecruitModel: RecruitModel? = null

    /**
     * Both click handlers capture this bind's itemHolder, and they are replaced on each bind, so a
     * chosen value always lands in the views currently bound.
     */
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_job)?.setOnClickListener {
            if (recruitPosition.dlcIsNotEmpty()) {
                val dialog = SelectDialog<SgClass>()
                dialog.setData(recruitPosition)
                dialog.setDialogStyle(DialogStyle.BOTTOM)
                // The dialog allows one choice, and firstOrNull takes it. An empty callback list
                // sets jobSgClass to null and clears the job text.
                dialog.setMaximum(1)
                dialog.setTreeArray(false)
                dialog.setGetTitle { it.text = "求职岗位" }
                dialog.setBackchickList { selected ->
                    jobSgClass = selected.firstOrNull()
                    itemHolder.tv(R.id.tv_job)?.text = jobSgClass?.class_name
                }
                dialog.show(fm, "Job")
            }
        }

        itemHolder.tv(R.id.tv_address)?.setOnClickListener {
            // The first callback does nothing. The second picks the deepest non-null level and
            // pads missing levels with 0, so a province 11 and city 1101 with no area give
            // "11,1101,0".
            AddressSelectorDialog.show(fm, { }, { province, city, area ->
                when {
                    area != null -> {
                        area_id = "${province?.id},${city?.id},${area.id}"
                        itemHolder.tv(R.id.tv_address)?.text = "${province?.name} ${city?.name} ${area.name}"
                    }
                    city != null -> {
                        area_id = "${province?.id},${city.id},0"
                        itemHolder.tv(R.id.tv_address)?.text = "${province?.name} ${city.name}"
                    }
                    province != null -> {
                        area_id = "${province.id},0,0"
                        itemHolder.tv(R.id.tv_address)?.text = province.name
                    }
                }
            })
        }
        // Filling happens only for this payload, not on a full bind, so the host must notify with
        // "update_edit" after setting editRecruitModel.
        if (payloads.containsPayload("update_edit") && editRecruitModel != null) {
            editRecruitModel?.apply {
                itemHolder.et(R.id.et_name)?.setText(contact)
                jobSgClass = SgClass().apply {
                    class_name = job_name
                    class_id = job_id
                }
                // A job id of 118 is handled as a free-text job: the label shows "其他" and et_job
                // is made visible with the stored name. Any other id shows the name and hides
                // et_job.
                if (jobSgClass?.class_id != 118) {
                    itemHolder.tv(R.id.tv_job)?.text = jobSgClass?.class_name
                    itemHolder.et(R.id.et_job)?.gone()
                } else {
                    itemHolder.et(R.id.et_job)?.apply {
                        visible()
                        setText(jobSgClass?.class_name)
                    }
                    itemHolder.tv(R.id.tv_job)?.text = "其他"
                }
                if (recruit_count.dlcIsNotEmpty()) {
                    itemHolder.tv(R.id.et_number)?.text = recruit_count.toString()
                }
                // Here levels that fail dlcIsNotEmpty are skipped instead of being padded with 0,
                // so area_id can have fewer than three parts. If none pass, the previous area_id
                // is kept.
                val arrayList = arrayListOf<Int>()
                if (province_id.dlcIsNotEmpty()) {
                    arrayList.add(province_id!!)
                }
                if (city_id.dlcIsNotEmpty()) {
                    arrayList.add(city_id!!)
                }
                if (town_id.dlcIsNotEmpty()) {
                    arrayList.add(town_id!!)
                }
                if (arrayList.size > 0) {
                    this@JobWantedItem.area_id = arrayList.joinToString(",")
                }
                // Missing names become empty strings, so the text can carry extra spaces, as in
                // "Name  " when city and town are absent.
                itemHolder.tv(R.id.tv_address)?.text = arrayOf(province_name ?: "", city_name ?: "", town_name ?: "").joinToString(" ")
                itemHolder.et(R.id.et_phone)?.setText(phone)
                //职业资格证书
                itemHolder.et(R.id.et_certificate)?.setText(have_cert)
                // 岗位要求overview
                itemHolder.et(R.id.et_require)?.setText(overview)
            }
        }
    }

}
