/*
 * Shows the company details part of a bank card form as a list row, and keeps what the user types
 * or picks in fields of the item so other code can read them without the view. On each bind it
 * attaches text listeners, opens a single-choice economy type dialog on click, and passes the
 * industry, segmentation and scale clicks to listeners set from outside. A BankCardDetailModel, if
 * set, fills the row once and is then dropped. Later changes arrive as payloads: the caller first
 * sets industry, industrySegmentation, scaleOfEnterprise or mRkFileIdModel, then notifies with the
 * matching payload so only that text is redrawn.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.BankSgClassModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.viewmodel.BindingNewOfficialCardViewModel

class ItemCorporationMessage : DslAdapterItem() {

    init {
        itemTag = "ItemCorporationMessage"
        itemLayoutId = R.layout.item_corporation_message
    }

    /**
     * 经济类型
     */
    var tvTitleIndustryClass: BankSgClassModel? = null

    /**
     * 行业公用数据
     */
    var mViewModel: BindingNewOfficialCardViewModel? = null

    /**
     * 行业
     */
    var clickTvIndustry: View.OnClickListener? = null
    var industry: BankSgClassModel? = null

    /**
     * 行业细分
     */
    var clickTvIndustrySegmentation: View.OnClickListener? = null
    /**
     * Like industry, the segmentation and scale picks are written by outside code and shown only
     * during the detail fill or on their "update_" payloads.
     */
    var industrySegmentation: BankSgClassModel? = null

    /**
     * 企业规模
     */
    var clickTvScaleOfEnterprise: View.OnClickListener? = null
    var scaleOfEnterprise: BankSgClassModel? = null

    /**
     * Only its rk_file_info is read, and only when the row binds with the "update_mRkFileIdModel"
     * payload.
     */
    var mRkFileIdModel: RkFileIdModel? = null

    /**
     * 银行卡详情对象
     */
    var mBankCardDetailModel: BankCardDetailModel? = null

    // The typed scope, capital and registry office, kept here so they can be read while the row is off screen.
    var etScope: String? = null
    var etRegisteredCapital: String? = null
    var etRegistrationAuthority: String? = null

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The listeners are attached before any setText below, so they are already in place when
        // detail or recognition values are written.
        itemHolder.et(R.id.et_scope)?.itemDataAddTextChangedListener { etScope = it }
        itemHolder.et(R.id.et_registered_capital)?.itemDataAddTextChangedListener { etRegisteredCapital = it }
        itemHolder.et(R.id.et_registration_authority)?.itemDataAddTextChangedListener { etRegistrationAuthority = it }
        //企业类型
        itemHolder.tv(R.id.tv_enterprise_type)?.setOnClickListener {
            val selectDialog = SelectDialog<BankSgClassModel>()
            // The options come from the shared view model; with mViewModel null the dialog gets
            // null data.
            selectDialog.data = mViewModel?.bankCoEconomyArray
            selectDialog.dialogStyle = DialogStyle.BOTTOM
            selectDialog.spanCount = 2
            // With at most one pick the callback list holds zero or one item, which is why only
            // its first element is kept; an empty list sets the choice to null and blanks the
            // text.
            selectDialog.maximum = 1
            selectDialog.isTreeArray = false
            selectDialog.getTitle = { it.text = "经济类型" }
            //选中后回填经济类型
            selectDialog.backchickList = { list ->
                tvTitleIndustryClass = list.firstOrNull()
                itemHolder.tv(R.id.tv_enterprise_type)?.text = tvTitleIndustryClass?.class_name
            }
            // If the context is not a FragmentActivity there is no fragment manager to show the
            // dialog on, so the click does nothing.
            if (itemHolder.context is FragmentActivity) {
                selectDialog.show((itemHolder.context as FragmentActivity).supportFragmentManager, "tv_title_industry_dialog")
            }
        }
        //行业
        itemHolder.tv(R.id.tv_industry)?.let { textView ->
            textView.setOnClickListener(clickTvIndustry)
        }
        //行业细分
        itemHolder.tv(R.id.tv_industry_segmentation)?.let { textView ->
            textView.setOnClickListener(clickTvIndustrySegmentation)
        }
        //企业规模
        itemHolder.tv(R.id.tv_scale_of_enterprise)?.let { textView ->
            textView.setOnClickListener(clickTvScaleOfEnterprise)
        }

        // Runs once, because the model is cleared at the end; later rebinds skip this block and
        // keep the user's edits and picks.
        if (mBankCardDetailModel != null) {
            //经营范围
            itemHolder.et(R.id.et_scope)?.setText(mBankCardDetailModel?.co_business_scope)
            //注册资本：
            itemHolder.et(R.id.et_registered_capital)?.setText(mBankCardDetailModel?.co_registered_capital)
            //登记机构：
            itemHolder.et(R.id.et_registration_authority)?.setText(mBankCardDetailModel?.co_registration_authority)
            //经济类型：
            val economyClass = BankSgClassModel()
            // Each pick is rebuilt from an id and name pair of the detail, e.g. co_economy and
            // co_economy_name become class_id and class_name.
            economyClass.class_id = mBankCardDetailModel?.co_economy
            economyClass.class_name = mBankCardDetailModel?.co_economy_name
            tvTitleIndustryClass = economyClass
            itemHolder.tv(R.id.tv_enterprise_type)?.text = tvTitleIndustryClass?.class_name
            //行业：
            val industryClass = BankSgClassModel()
            industryClass.class_id = mBankCardDetailModel?.co_type
            industryClass.class_name = mBankCardDetailModel?.co_type_name
            industry = industryClass
            itemHolder.tv(R.id.tv_industry)?.text = industry?.class_name
            //行业细分：
            val segmentationClass = BankSgClassModel()
            segmentationClass.class_id = mBankCardDetailModel?.co_subtype
            segmentationClass.class_name = mBankCardDetailModel?.co_subtype_name
            industrySegmentation = segmentationClass
            itemHolder.tv(R.id.tv_industry_segmentation)?.text = industrySegmentation?.class_name
            //企业规模：
            val scaleClass = BankSgClassModel()
            scaleClass.class_id = mBankCardDetailModel?.co_scale
            scaleClass.class_name = mBankCardDetailModel?.co_scale_name
            scaleOfEnterprise = scaleClass
            itemHolder.tv(R.id.tv_scale_of_enterprise)?.text = scaleOfEnterprise?.class_name

            //处理完清空
            mBankCardDetailModel = null
        }

        // These blocks only repaint from the fields, so each field must hold its new value before
        // the payload is sent.
        if (payloads.containsPayload("update_industry")) {
            itemHolder.tv(R.id.tv_industry)?.text = industry?.class_name
        }
        if (payloads.containsPayload("update_industrySegmentation")) {
            itemHolder.tv(R.id.tv_industry_segmentation)?.text = industrySegmentation?.class_name
        }
        if (payloads.containsPayload("update_scaleOfEnterprise")) {
            itemHolder.tv(R.id.tv_scale_of_enterprise)?.text = scaleOfEnterprise?.class_name
        }
        if (payloads.containsPayload("update_mRkFileIdModel")) {
            // Without rk_file_info this payload changes nothing and the typed text stays.
            if (mRkFileIdModel?.rk_file_info != null) {
                itemHolder.et(R.id.et_scope)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseScope)
                itemHolder.et(R.id.et_registration_authority)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseIssueAuthority)
                itemHolder.et(R.id.et_registered_capital)?.setText(mRkFileIdModel?.rk_file_info?.busLicenseRegCap)
            }
        }
    }
}
