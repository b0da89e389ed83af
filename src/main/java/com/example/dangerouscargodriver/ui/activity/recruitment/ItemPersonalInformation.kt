/*
 * Binds the personal-details section of a resume editor and keeps the shared
 * `ModifyResumeViewModel` in step with what it shows. When `data` is set, the next bind copies
 * each non-empty field into the views, seeds the view model's selections, and then clears `data`
 * so later binds do not overwrite the user's edits. After that, the screen refreshes single fields
 * by notifying with a payload string. The matching value is then read back from the view model.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.view.View
import android.widget.RadioButton
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.ModifyResumeViewModel

/**
 * 个人基本信息
 * */
class ItemPersonalInformation(var mViewModel: ModifyResumeViewModel) : DslAdapterItem() {
    /**
     * A one-shot source, consumed and set to null by the next `onItemBind`. Set it again to reload
     * the form.
     */
    var data: RecruitDetailsModel? = null

    /**
     * Click handlers are supplied by the host and reattached on every bind because holders are
     * recycled. A null value clears the view's listener.
     */
    var tvBirth: View.OnClickListener? = null

    var tvJobStatus: View.OnClickListener? = null

    var tvExperience: View.OnClickListener? = null

    var tvCertificate: View.OnClickListener? = null

    init {
        itemTag = "ItemPersonalInformation"
        itemLayoutId = R.layout.item_personal_information
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_birth)?.setOnClickListener(tvBirth)
        itemHolder.tv(R.id.tv_job_status)?.setOnClickListener(tvJobStatus)
        itemHolder.tv(R.id.tv_experience)?.setOnClickListener(tvExperience)
        itemHolder.tv(R.id.tv_certificate)?.setOnClickListener(tvCertificate)
        // Each field is only written when non-empty. A blank value leaves whatever the view
        // already holds, whether from the layout or from earlier input.
        if (this.data != null) {
            val textUtils = DlcTextUtils()
            if (textUtils.isNotEmpty(this.data!!.contact_name)) itemHolder.et(
                R.id.et_name
            )?.setText(this.data!!.contact_name)
            if (textUtils.isNotEmpty(this.data!!.contact_phone)) itemHolder.et(
                R.id.et_phone
            )?.setText(this.data!!.contact_phone)
            // Only `sex == 1` selects male. Every other value, including 0 or an unset default,
            // selects female.
            if (this.data!!.sex == 1) {
                itemHolder.v<RadioButton>(R.id.rb_male)?.isChecked = true
                itemHolder.v<RadioButton>(R.id.rb_female)?.isChecked = false
            } else {
                itemHolder.v<RadioButton>(R.id.rb_male)?.isChecked = false
                itemHolder.v<RadioButton>(R.id.rb_female)?.isChecked = true
            }
            if (textUtils.isNotEmpty(this.data!!.birthday)) {
                itemHolder.tv(R.id.tv_birth)?.text = this.data!!.birthday
                mViewModel.tvBirthContent = this.data!!.birthday
            }
            // Emptiness is tested on the status code, but the view shows the `_ext` text. The view
            // model keeps both, name and id, as an `SgClass`.
            if (textUtils.isNotEmpty(this.data!!.job_wanted_status)) {
                itemHolder.tv(R.id.tv_job_status)?.text = this.data!!.job_wanted_status_ext
                mViewModel.tvJobStatusContent =
                    SgClass().apply {
                        class_name = this@ItemPersonalInformation.data!!.job_wanted_status_ext
                        class_id = this@ItemPersonalInformation.data!!.job_wanted_status
                    }
            }
            if (textUtils.isNotEmpty(this.data!!.work_years)) {
                itemHolder.tv(R.id.tv_experience)?.text = this.data!!.work_years_ext
                mViewModel.tvExperience =
                    SgClass().apply {
                        class_name = this@ItemPersonalInformation.data!!.work_years_ext
                        class_id = this@ItemPersonalInformation.data!!.work_years
                    }
            }
            if (textUtils.isNotEmpty(this.data!!.cert)) {
                itemHolder.tv(R.id.tv_certificate)?.text = this.data!!.cert_ext
                // The view model receives the raw `cert` value as a string, while the view shows
                // `cert_ext`. Payload refreshes later show `tvCertificateName`, which this block
                // does not set.
                mViewModel.tvCertificate = "${this.data!!.cert}"
            }
            // Clearing here makes the seeding above run once per assignment of `data`.
            this.data = null
        }
        // The checks are chained, so one bind updates at most one field. If several payloads are
        // merged, only the first match in this order (birth, job status, experience, certificate)
        // is applied. A full bind with empty payloads applies none of them.
        if (payloads.containsPayload("update_tv_birth")) {
            itemHolder.tv(R.id.tv_birth)?.text = mViewModel.tvBirthContent
        } else {
            if (payloads.containsPayload("update_tv_job_status")) {
                itemHolder.tv(R.id.tv_job_status)?.text = mViewModel.tvJobStatusContent?.class_name
            } else {
                if (payloads.containsPayload("update_tv_experience")) {
                    itemHolder.tv(R.id.tv_experience)?.text = mViewModel.tvExperience?.class_name
                } else {
                    if (payloads.containsPayload("update_tv_certificate")) {
                        itemHolder.tv(R.id.tv_certificate)?.text = mViewModel.tvCertificateName
                    }
                }
            }
        }

    }
}
