/*
 * Loads one company's details through CompanyDetailsViewModel and binds them when
 * mCompanyDetailsModel emits. The button's label and action depend on the type extra. "add" and
 * "delete" call the carrier methods, whose state LiveData shows a toast and closes the screen. Any
 * other type fetches the settled-company data; when companySettledBean emits, the first settlement
 * step opens with that data and the company id.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCompanyDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity
import com.example.dangerouscargodriver.viewmodel.CompanyDetailsViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 企业详情 (route norlaren/activity/CompanyDetails): a settled company's name, type, legal person,
 * address, contacts, business scope (运营范围), introduction and licences. Opened with "co_id" (a string; the user's own
 * company without it) and "type": "add" offers to add the company as a carrier, "delete" to remove
 * it; without a type the user's own company can be edited (the settlement form again).
 */
class CompanyDetailsActivity :
    BaseAmazingActivity<ActivityCompanyDetailsBinding, CompanyDetailsViewModel>(ActivityCompanyDetailsBinding::inflate) {

    /**
     * Both sources are strings. A value that is not an integer gives null, which is passed to
     * every view model call; the settlement screen receives 0 in its place.
     */
    private val coId by lazy {
        (intent.getStringExtra("co_id") ?: appViewModel.mUserInfo.value?.roleInfo?.company?.coId)?.toIntOrNull()
    }

    private val type by lazy { intent.getStringExtra("type") }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业详情"
        vb.title.ibBack.setOnClickListener { finish() }
        // The label uses the same type check as onClick, so the text always matches the action.
        vb.btnEdit.text = when (type) {
            "add" -> "添加为承运商"
            "delete" -> "删除承运商"
            else -> "编辑"
        }
    }

    override fun initData() {
        mViewModel.getCompanyInfo(coId)
    }

    override fun createObserver() {
        mViewModel.mCompanyDetailsModel.observe(this) {
            Glide.with(this).load(it.logo).into(vb.civUserCircle)
            vb.tvCompanyName.text = it.companyName
            vb.tvCompanyRe.text = it.companyTypeName
            vb.tvCompanyLegalPersonName.text = it.legalPerson
            // District names are joined with no separator, then a space, then the address. For
            // example, districts A, B, C and address D give "ABC D", and a null district entry
            // adds nothing. A null district list or a null address is dropped from the result.
            vb.tvCompanyAddress.text = listOfNotNull(it.district?.joinToString("") { d -> d?.name ?: "" }, it.address)
                .joinToString(" ")
            // The contact with is_default 1 is used, or else the first contact; with no contacts
            // both fields are set to null.
            val contact = it.contact_list?.firstOrNull { c -> c.is_default == 1 } ?: it.contact_list?.firstOrNull()
            vb.tvCompanyPhoneName.text = contact?.name
            vb.tvCompanyPhone.text = contact?.phone
            // Each scope name becomes a plain TextView tag; a null scope list shows no tags.
            vb.idFlowlayout.adapter = object : TagAdapter<String?>(it.businessScope.orEmpty().map { s -> s?.name }) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View = TextView(this@CompanyDetailsActivity).apply { text = t }
            }
            vb.tvCompanyIntroduce.text = it.companyDesc
            Glide.with(this).load(it.businessLicense).into(vb.tvBusinessLicense)
            Glide.with(this).load(it.roadTransportPermit).into(vb.ivRoadTransportBusinessLicense)
            // The hazardous chemicals licence row is shown only when its picture URL is not null
            // or empty.
            if (it.dangerousChemicalsPermit.isNullOrEmpty()) {
                vb.linHazardousChemicalsBusinessLicense.gone()
            } else {
                vb.linHazardousChemicalsBusinessLicense.visible()
                Glide.with(this).load(it.dangerousChemicalsPermit).into(vb.ivHazardousChemicalsBusinessLicense)
            }
            vb.ivHazardousWaste.setImageSrc(it.hazardousWasteBusinessLicense)
        }
        mViewModel.companySettledBean.observe(this) {
            startActivity(Intent(this, EnterPlatformCompanyStepOneActivity::class.java).putExtra("co_id", coId ?: 0).putExtra("companySettledBean", it))
        }
        mViewModel.addCarrierState.observe(this) {
            toast("添加成功")
            finish()
        }
        mViewModel.delCarrierState.observe(this) {
            toast("删除成功")
            finish()
        }
    }

    override fun initListener() {
        setOnClick(vb.btnEdit)
    }

    override fun onClick(v: View?) {
        // Only the edit button is registered, but this check keeps any other view from reaching
        // the actions below.
        if (v?.id != R.id.btnEdit) return
        when (type) {
            "add" -> mViewModel.addCarrier(coId)
            "delete" -> mViewModel.delCarrier(coId)
            else -> mViewModel.getCompanySettled()
        }
    }
}
