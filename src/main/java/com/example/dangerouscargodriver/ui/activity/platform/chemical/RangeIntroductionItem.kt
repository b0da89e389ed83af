/*
 * Binds one list row of a company form: an introduction box with a live character counter, a
 * selector button for business classes, and a decimal field for approved operation. Host code sets
 * the public fields and then rebinds the item with a payload string, and each string picks which
 * block below runs. The scope payload switches labels and field visibility by companyClass. Either
 * bean payload copies names and ids from its bean into businessClassId and businessClassName and
 * fills the text fields. The host can read those two fields back afterwards.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class RangeIntroductionItem : DslAdapterItem() {

    init {
        itemTag = "RangeIntroductionItem"
        itemLayoutId = R.layout.item_range_introduction
    }

    /**营运范围 点击事件*/
    var tvScopeOfOperationChick: View.OnClickListener? = null

    /*营运范围 class_id=10 时显示营运范围，否则显示处置类别*/
    var companyClass: SgClass? = null

    /** 业务类别id，逗号分隔*/
    var businessClassId: String? = null

    /** 业务类别name，逗号分隔*/
    var businessClassName: String? = null

    /**
     * 公司入驻接口返回的bean
     */
    var mCompanySettledBean: CompanySettledBean? = null

    /**
     * 营运方式接口返回的 bean
     */
    var mCompanyDetailsModel: CompanyDetailsModel? = null

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Views are recycled across binds, so the watcher added last time is stored in the
        // EditText's tag under this id and removed first. Without that, each rebind would stack
        // another watcher onto the same field.
        val etIntroduction = itemHolder.et(R.id.et_introduction)
        (etIntroduction?.getTag(R.id.et_introduction) as? TextWatcher)?.let { etIntroduction.removeTextChangedListener(it) }
        val introductionWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 500, so 37 characters reads "37/500".
                // A null Editable shows 0.
                itemHolder.tv(R.id.tv_length)?.text = "${s?.length ?: 0}/500"
            }
        }
        etIntroduction?.addTextChangedListener(introductionWatcher)
        etIntroduction?.setTag(R.id.et_introduction, introductionWatcher)

        //营运范围按钮 点击事件
        itemHolder.tv(R.id.tv_scope_of_operation)?.setOnClickListener(tvScopeOfOperationChick)

        //营运范围 核定经营内容 输入小数点后两位
        itemHolder.et(R.id.et_approved_operation)?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2)) //限制小数点后两位

        // This block runs only when containsPayload finds this string. Assigning the filter array
        // above replaces any filters already on the field, and that happens on every bind.
        if (payloads.containsPayload("update_tv_scope_of_operation")) {
            // 营运范围
            if (companyClass?.class_id == 10) {
                // Only class_id 10 takes this branch and hides the three approved-operation views.
                // Any other id, or a null companyClass, shows them instead.
                itemHolder.tv(R.id.tv_title_scope_of_operation)?.text = "*营运范围"
                itemHolder.tv(R.id.tv_scope_of_operation)?.hint = "请选择营运范围"

                //核定经营内容
                itemHolder.tv(R.id.tv_title_approved_operation)?.gone()
                itemHolder.et(R.id.et_approved_operation)?.gone()
                itemHolder.tv(R.id.tv_approved_operation_unit)?.gone()

            } else {
                itemHolder.tv(R.id.tv_title_scope_of_operation)?.text = "*处置类别"
                itemHolder.tv(R.id.tv_scope_of_operation)?.hint = "请选择处置类别"
                //核定经营内容
                itemHolder.tv(R.id.tv_title_approved_operation)?.visible()
                itemHolder.et(R.id.et_approved_operation)?.visible()
                itemHolder.tv(R.id.tv_approved_operation_unit)?.visible()
            }

            // This shows whatever businessClassName currently holds, so it reflects the last bean
            // payload or the host's own assignment.
            itemHolder.tv(R.id.tv_scope_of_operation)?.text = businessClassName
        }

        if (payloads.containsPayload("update_CompanySettledBean")) {
            //来自公司入驻的回调
            val buildName = StringBuilder()
            // A comma is added only when the builder already has text, so entries a and b give
            // "a,b" with no leading comma. Names and ids are appended in the same loop, so
            // position i in both strings belongs to the same entry.
            val buildId = StringBuilder()
            //按公司类型区分
            when (mCompanySettledBean?.companyType) {
                //12处置
                "12" -> {
                    //处置类别
                    mCompanySettledBean?.danger_class?.forEach {
                        if (buildName.isNotEmpty()) { buildName.append(",") }
                        buildName.append(it.name)

                        if (buildId.isNotEmpty()) { buildId.append(",") }
                        buildId.append(it.id)
                    }
                }
                else -> {
                    //营运范围
                    mCompanySettledBean?.goodsClass?.forEach {
                        // This works the same as the "12" branch but reads goodsClass. A null bean
                        // or a null list leaves both strings empty.
                        if (buildName.isNotEmpty()) { buildName.append(",") }
                        buildName.append(it.name)

                        if (buildId.isNotEmpty()) { buildId.append(",") }
                        buildId.append(it.id)
                    }
                }
            }

            // Here the fields become empty strings rather than null when nothing was joined,
            // unlike the details payload below.
            businessClassId = buildId.toString()
            businessClassName = buildName.toString()

            //业务范围按钮 显示
            itemHolder.tv(R.id.tv_scope_of_operation)?.text = businessClassName

            //核定经营内容
            if (mCompanySettledBean?.companyType == "12") {
                // The approved operation is copied only for company type "12" and only when it is
                // non-empty, so an earlier entry is otherwise kept.
                if (mCompanySettledBean?.approved_operation.dlcIsNotEmpty()) {
                    itemHolder.et(R.id.et_approved_operation)?.setText(mCompanySettledBean?.approved_operation)
                }
            }

            //公司简介
            if (DlcTextUtils().isNotEmpty(mCompanySettledBean?.companyDesc)) {
                // An empty description leaves the introduction text as it was, and setText also
                // fires the counter watcher.
                itemHolder.et(R.id.et_introduction)?.setText(mCompanySettledBean?.companyDesc)
            }
        }

        if (payloads.containsPayload("update_CompanyDetailsModel")) {
            // Nothing happens when the model is null. The branch follows companyClass, not a
            // company type, and a null class list sets both fields to null.
            mCompanyDetailsModel?.also { details ->
                if (companyClass?.class_id == 10) {
                    businessClassId = details.goodsClass?.map { it.id }?.joinToString(",")
                    businessClassName = details.goodsClass?.map { it.name }?.joinToString(",")
                    //业务范围按钮 显示
                    itemHolder.tv(R.id.tv_scope_of_operation)?.text = businessClassName

                } else {
                    businessClassId = details.dangerClass?.map { it.id }?.joinToString(",")
                    businessClassName = details.dangerClass?.map { it.name }?.joinToString(",")
                    //业务范围按钮 显示
                    itemHolder.tv(R.id.tv_scope_of_operation)?.text = businessClassName
                    // In this branch the approved operation is always overwritten, even with an
                    // empty value, unlike the settled-bean path.
                    itemHolder.et(R.id.et_approved_operation)?.setText(details.approvedOperation)
                }

                if (details.companyDesc.dlcIsNotEmpty()) {
                    itemHolder.et(R.id.et_introduction)?.setText(details.companyDesc)
                }

                // This logs the id string that results from either branch.
                logd("businessClassId 变更 $businessClassId")
            }
        }
    }
}
