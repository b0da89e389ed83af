/*
 * A list item for the affiliated-enterprise entry form keeps the typed contact number, detailed
 * address, company name and region ids in its own fields, so the form's values are read from the
 * item rather than from its views. Each edit of the company name goes to selectCompanyUnit. A
 * later rebind with the "update_text_adapter" payload refreshes the adapter over
 * mSelectCompanyModelList and shows or hides the suggestion dropdown. Picking a suggestion copies
 * its region, phone and address into the views and areaId, while tapping the region opens an
 * address dialog that sets areaId instead. A non-null mTruckSettledBeanEdit prefills the views
 * once on the next bind.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal.item

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.AutoCompleteTextView

import androidx.fragment.app.FragmentManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.adapter.AutoCompleteTextViewAdapter
import com.example.dangerouscargodriver.bean.SelectCompanyModel
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

/**
 * 挂靠企业 - 录入
 */
class ItemEnterAffiliatedEnterprise(
    var manager: FragmentManager,
    var context: Context
) :
    DslAdapterItem() {

    init {
        itemTag = "ItemEnterAffiliatedEnterprise"
        itemLayoutId = R.layout.item_enter_affiliated_enterprise
    }

    var etContactNumber: String? = null
    var etDetailedAddress: String? = null
    var etCorporateNameData: String? = null
    /**
     * Comma-separated province, city and town ids, set by a picked suggestion, the address dialog
     * or the prefill.
     */
    var areaId: String? = null

    /**
     * Receives the typed company name when textWatcher decides a lookup is needed; while null, no
     * lookup is made.
     */
    var selectCompanyUnit: ((String) -> Unit)? = null

    /**
     * Record to prefill from; onItemBind clears it after one use, so later binds do not overwrite
     * what the user has typed.
     */
    var mTruckSettledBeanEdit: TruckSettledBean? = null
    var mSelectCompanyModelList = arrayListOf<SelectCompanyModel>()
    val textAdapter: AutoCompleteTextViewAdapter =
        AutoCompleteTextViewAdapter(mSelectCompanyModelList, context)

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //联系电话
        itemHolder.et(R.id.et_contact_number)?.let {
            it.itemDataAddTextChangedListener { s ->
                etContactNumber = s
            }
        }

        //详细地址
        itemHolder.et(R.id.et_detailed_address)?.let {
            it.itemDataAddTextChangedListener { s ->
                etDetailedAddress = s
            }
        }

        //公司名称
        itemHolder.v<AutoCompleteTextView>(R.id.et_corporate_name)?.let {
            it.setAdapter(textAdapter)
            it.setDropDownBackgroundResource(R.drawable.bg_log_rounded_white_15)
            // Removing before adding keeps one watcher on the view when the same view is bound
            // again; otherwise each bind would add another and selectCompanyUnit would fire
            // several times per edit.
            it.removeTextChangedListener(textWatcher)
            it.addTextChangedListener(textWatcher)
            it.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val companyModel = mSelectCompanyModelList[position]

                    // The clicked position indexes mSelectCompanyModelList directly, and the ids
                    // are joined in province, city, town order, e.g. "11,1101,110105".
                    areaId = arrayOf(
                        companyModel.provinceId,
                        companyModel.cityId,
                        companyModel.townId
                    ).joinToString(",")
                    //所在区域
                    itemHolder.tv(R.id.tv_company_address)?.let { tv ->
                        tv.text = arrayOf(
                            companyModel.province,
                            companyModel.city,
                            companyModel.town
                        ).joinToString(" ")
                    }

                    //联系电话
                    itemHolder.et(R.id.et_contact_number)?.let {
                        it.setText(companyModel.contactPhone)
                    }

                    //详细地址
                    itemHolder.et(R.id.et_detailed_address)?.let {
                        it.setText(companyModel.coAddress)
                    }
                }
        }
        //公司所在区域
        itemHolder.tv(R.id.tv_company_address)?.let {
            it.setOnClickListener {
                AddressSelectorDialog.show(
                    manager,
                    {
                        //dismiss
                    },

                    { province, city, town ->
                        var addressResult: String? = null
                        // Missing lower levels are written as 0, e.g. province 11 and city 1101
                        // with no town gives areaId "11,1101,0" and only the two names.
                        when {
                            town != null -> {
                                areaId = "${province?.id},${city?.id},${town.id}"
                                addressResult = "${province?.name} ${city?.name} ${town.name}"
                            }
                            city != null -> {
                                areaId = "${province?.id},${city.id},0"
                                addressResult = "${province?.name} ${city.name}"
                            }
                            else -> {
                                // When province is also null, areaId keeps its previous value and
                                // addressResult stays null, so the region text is cleared.
                                province?.let {
                                    areaId = "${it.id},0,0"
                                    addressResult = it.name
                                }
                            }
                        }
                        itemHolder.tv(R.id.tv_company_address)
                            ?.let { tv ->
                                tv.text = addressResult
                            }
                    })
            }
        }

        // Suggestions are only refreshed on this payload; the dropdown opens when the list has
        // entries and closes when it is empty.
        if (payloads.containsPayload("update_text_adapter")) {
            textAdapter.notifyDataSetChanged()

            if (dlcIsNotEmpty(mSelectCompanyModelList)) {
                itemHolder.v<AutoCompleteTextView>(R.id.et_corporate_name)?.showDropDown()
            } else {
                itemHolder.v<AutoCompleteTextView>(R.id.et_corporate_name)?.dismissDropDown()
            }
        }

        // The prefill runs on whichever bind first sees the record set.
        if (dlcIsNotEmpty(mTruckSettledBeanEdit)) {

            // Setting the name runs textWatcher, so the prefill can also pass the saved name to
            // selectCompanyUnit.
            itemHolder.et(R.id.et_corporate_name)?.setText(mTruckSettledBeanEdit?.company?.companyName)

            itemHolder.et(R.id.et_contact_number)?.setText(mTruckSettledBeanEdit?.company?.contactPhone)

            itemHolder.tv(R.id.tv_company_address)?.setText(
                mTruckSettledBeanEdit?.company?.district?.joinToString(" ") { it.name }
            )

            // Ids follow the district list's order; if company or district is null, areaId becomes
            // null.
            areaId = mTruckSettledBeanEdit?.company?.district?.joinToString(",") { it.id }

            itemHolder.et(R.id.et_detailed_address)?.setText(mTruckSettledBeanEdit?.company?.address)

            //取完数据就置空
            mTruckSettledBeanEdit = null
        }
    }

    /// 企业名称
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        // Runs after every change, whether typed or set with setText.
        override fun afterTextChanged(editable: Editable?) {
            // Empty text is stored as null, not as an empty string.
            etCorporateNameData = if (dlcIsNotEmpty(editable)) editable.toString() else null
            // The name is not sent for lookup when the text is empty or is the name of the one
            // company in the list (as when that company was just picked).
            if (dlcIsNotEmpty(editable) && (mSelectCompanyModelList.size != 1 || editable.toString() != mSelectCompanyModelList[0].coName)) {
                selectCompanyUnit?.invoke(editable.toString())
            }
        }
    }
}
