/*
 * Binds one form card for a chemical trade company, covering the company name, legal person,
 * company type, region and street address. On every bind it reattaches the caller's text watcher
 * and click listeners, and it puts a no-space filter on the two name fields. Shown content changes
 * only when the bind carries a matching payload. The companyClass, addressContent and
 * etDetailedAddressContent fields hold the values shown, so single-field payloads can redraw them.
 * The two model payloads fill most of the card and refresh some of those fields from the model.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.InputFilterProhibitSpace
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.District
import com.example.dangerouscargodriver.bean.SgClass

/**
 * 化学品从业单位
 */
class ChemicalFromItem : DslAdapterItem() {
    /**
     * Watcher for the company name field; it is attached only when non-null.
     */
    var mTextWatcher: TextWatcher? = null

    /**
     * These listeners are passed to setOnClickListener exactly as they are, so a null one leaves
     * its view with no listener.
     */
    var ivPositioningChick: View.OnClickListener? = null
    var tvAddressChick: View.OnClickListener? = null

    /**
     * Every watcher this item has attached, so a later bind can detach them all from a reused view
     * before attaching again.
     */
    private val mTextWatcherList = mutableListOf<TextWatcher>()

    //保存数据用于,下次进页面显示
    var companyClass: SgClass? = null
    var addressContent: String? = null
    var etDetailedAddressContent: String? = null

    /**
     * 需要显示在界面上的 CompanySettledBean 数据
     */
    var mCompanySettledBean: CompanySettledBean? = null

    /**
     * tv_company_type 点击事件
     */
    var tvCompanyType: View.OnClickListener? = null

    /**
     * CompanySettledBean 数据更新完成后回调
     */
    var editIsOk: (() -> Unit)? = null

    /**
     * 需要显示在界面上的 CompanyDetailsModel 数据
     */
    var mCompanyDetailsModel: CompanyDetailsModel? = null

    /**
     * The layout supplies every view id that onItemBind looks up.
     */
    init {
        itemTag = "ChemicalFromItem"
        itemLayoutId = R.layout.item_chemical_from
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        mTextWatcher?.let { textWatcher ->
            //添加 et_company_name TextChangedListener  需要先移除再添加,防止赋值时导致重复加载
            itemHolder.et(R.id.et_company_name)?.let {
                mTextWatcherList.forEach { eachTextWatcher ->
                    it.removeTextChangedListener(eachTextWatcher)
                }
                it.addTextChangedListener(textWatcher)
                mTextWatcherList.add(textWatcher)
            }
        }
        //et_company_name 禁止输入空格
        itemHolder.et(R.id.et_company_name)?.apply {
            // Assigning filters replaces any filters set by the layout, so the field keeps only
            // the no-space filter.
            filters = arrayOf<InputFilter>(InputFilterProhibitSpace())
        }
        //et_legal_person 禁止输入空格
        itemHolder.et(R.id.et_legal_person)?.apply {
            filters = arrayOf<InputFilter>(InputFilterProhibitSpace())
        }

        itemHolder.tv(R.id.tv_company_type)?.apply {
            // This runs on every bind, so a listener swapped in on the item takes effect at the
            // next bind.
            setOnClickListener(tvCompanyType)
        }

        itemHolder.img(R.id.iv_positioning)?.apply {
            setOnClickListener(ivPositioningChick)
        }

        itemHolder.tv(R.id.tv_address)?.apply {
            setOnClickListener(tvAddressChick)
        }

        // Each single-field payload redraws one view from the value saved on this item; a bind
        // without these payloads leaves the text the view already has.
        if (payloads.containsPayload("update_tv_company_type")) {
            itemHolder.tv(R.id.tv_company_type)?.apply {
                text = companyClass?.class_name
            }
        }

        if (payloads.containsPayload("update_tv_address")) {
            itemHolder.tv(R.id.tv_address)?.apply {
                text = addressContent
            }
        }

        if (payloads.containsPayload("update_et_detailed_address")) {
            itemHolder.et(R.id.et_detailed_address)?.apply {
                setText(etDetailedAddressContent)
            }
        }

        //更新界面的 CompanySettledBean 数据
        if (payloads.containsPayload("update_CompanySettledBean")) {
            // When the bean is null nothing is updated and editIsOk is not called.
            mCompanySettledBean?.apply {
                // The watcher attached above stays on here, so it receives this text change.
                itemHolder.et(R.id.et_company_name)?.apply {
                    setText(companyName)
                }
                itemHolder.et(R.id.et_legal_person)?.apply {
                    setText(legalPerson)
                }
                // Region names are joined with commas; for example, districts named A and B give
                // "A,B". A null list leaves addressContent null.
                addressContent = district
                    ?.mapTo(ArrayList<String?>()) { district ->
                        district?.name
                    }
                    ?.joinToString(separator = ",")
                itemHolder.tv(R.id.tv_address)?.apply {
                    text = addressContent
                }
                // An empty or null address keeps whatever the detailed address field already
                // shows.
                if (!address.isNullOrEmpty()) {
                    itemHolder.et(R.id.et_detailed_address)?.apply {
                        setText(address)
                    }
                }

                //数据更新完成后,执行
                editIsOk?.invoke()
            }
        }

        //更新界面的 CompanyDetailsModel 数据
        if (payloads.containsPayload("update_CompanyDetailsModel")) {
            mCompanyDetailsModel?.apply {
                mTextWatcher?.let { textWatcher ->
                    //添加 et_company_name TextChangedListener  需要先移除再添加,防止赋值时导致重复加载
                    itemHolder.et(R.id.et_company_name)?.let {
                        // Detaching first means the setText on the next lines reaches no watcher;
                        // the watcher is attached again only after the text is set.
                        mTextWatcherList.forEach { eachTextWatcher ->
                            it.removeTextChangedListener(eachTextWatcher)
                        }
                        it.setText(companyName)
                        it.addTextChangedListener(textWatcher)
                        mTextWatcherList.add(textWatcher)
                    }
                }

                // Rebuilt from the model so that a later update_tv_company_type payload shows the
                // same type name.
                companyClass= SgClass().apply {
                    class_id=companyType
                    class_name=companyTypeName
                }

                itemHolder.tv(R.id.tv_company_type)?.apply {
                    text = companyClass?.class_name
                }

                itemHolder.et(R.id.et_legal_person)?.apply {
                    setText(legalPerson)
                }

                // Same comma join as in the bean branch.
                addressContent = district?.map { it: District? ->
                    it?.name
                }?.joinToString(",")

                itemHolder.tv(R.id.tv_address)?.apply {
                    text = addressContent
                }

                // Unlike the bean branch, this writes the address even when it is null or empty,
                // which clears the field.
                itemHolder.et(R.id.et_detailed_address)?.apply {
                    setText(address)
                }
            }
        }
    }
}
