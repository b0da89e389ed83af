/*
 * A list item that shows a company form with a name field, a detailed address field and a region
 * picker, and copies what the user enters into public fields that callers read back. Pre-filled
 * values come from two places: a business-license model taken from a
 * BusinessLicenseAndCorporateIdentityItem through itemUpdateFrom, or a CompanySettledBean set
 * directly. Each source is applied on the next bind and then cleared, so later binds keep the
 * user's edits.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service.item

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.DiscernBusinessLicenseModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

class ServiceProviderFromItem(val fm: FragmentManager) : DslAdapterItem() {
  /**
   * Called only with a non-empty name, so clearing the field never triggers it.
   */
  var enterpriseNameWatch: ((String) -> Unit)? = null

  var etEnterpriseName: String? = null
  var etDetailedAddress: String? = null
  var addressId: String? = null

  var mCompanySettledBean: CompanySettledBean? = null
  private var mDiscernBusinessLicenseModel: DiscernBusinessLicenseModel? = null

  init {

    itemTag = "ServiceProviderFromItem"

    itemLayoutId = R.layout.item_service_provider_from

    itemUpdateFrom = {
      if (it is BusinessLicenseAndCorporateIdentityItem) {
        // The captured model is not shown until onItemBind next runs.
        mDiscernBusinessLicenseModel = it.mBusinessLicense
      }
      true
    }
  }

  override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int,
                          adapterItem: DslAdapterItem,
                          payloads: List<Any>) {
    super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

    //企业名称
    // The watcher from an earlier bind is removed before this bind's is added.
    itemHolder.et(R.id.et_enterprise_name)?.apply { (getTag(R.id.et_enterprise_name) as? TextWatcher)?.let { removeTextChangedListener(it) } }
    // The watcher is kept in the view's tag, keyed by the same id, so the next bind on a recycled
    // view can find and remove it.
    itemHolder.et(R.id.et_enterprise_name)?.setTag(R.id.et_enterprise_name, object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable?) {
        // Empty text stores null rather than an empty string.
        etEnterpriseName = if (s.dlcIsNotEmpty()) s.toString() else null
        if (s.dlcIsNotEmpty()) {
          enterpriseNameWatch?.invoke(s.toString())
        }
      }
    })
    itemHolder.et(R.id.et_enterprise_name)?.apply { addTextChangedListener(getTag(R.id.et_enterprise_name) as TextWatcher) }
    //详细地址
    itemHolder.et(R.id.et_detailed_address)?.apply { (getTag(R.id.et_detailed_address) as? TextWatcher)?.let { removeTextChangedListener(it) } }
    itemHolder.et(R.id.et_detailed_address)?.setTag(R.id.et_detailed_address, object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable?) {
        etDetailedAddress = if (s.dlcIsNotEmpty()) s.toString() else null
      }
    })
    itemHolder.et(R.id.et_detailed_address)?.apply { addTextChangedListener(getTag(R.id.et_detailed_address) as TextWatcher) }

    // This runs after the watchers are attached, so setText also updates etEnterpriseName and
    // etDetailedAddress and fires enterpriseNameWatch.
    if (mDiscernBusinessLicenseModel.dlcIsNotEmpty()) {
      itemHolder.et(R.id.et_enterprise_name)?.setText(mDiscernBusinessLicenseModel?.DWMC)
      itemHolder.et(R.id.et_detailed_address)?.setText(mDiscernBusinessLicenseModel?.DZ)
      mDiscernBusinessLicenseModel = null
    }

    itemHolder.tv(R.id.tv_address)?.setOnClickListener {
      AddressSelectorDialog.show(fm, { }, { p1, p2, p3 ->
        addressId = "${p1?.id},${p2?.id},${p3?.id}"
        itemHolder.tv(R.id.tv_address)?.text = "${p1?.name} ${p2?.name} ${p3?.name}"
      }, arrayListOf(false, false, false), true)
    }

    // This block runs after the license block, so when both sources are set, the company values
    // are the ones that stay.
    if (mCompanySettledBean.dlcIsNotEmpty()) {
      itemHolder.et(R.id.et_enterprise_name)?.setText(mCompanySettledBean?.companyName)
      itemHolder.et(R.id.et_detailed_address)?.setText(mCompanySettledBean?.address)

      val branchList = mCompanySettledBean?.district
      // This uses the same format as the dialog: ids joined by commas and names joined by spaces.
      // A null district leaves addressId null.
      addressId = branchList?.map { it.id }?.joinToString(",")
      itemHolder.tv(R.id.tv_address)?.text = branchList?.map { it.name }?.joinToString(" ")
      mCompanySettledBean = null
    }

    itemBottomInsert = SizeUtils.dp2px(5f)
  }

}
