/*
 * Binds a radio row for choosing an individual or an enterprise shareholder type. Clicks are
 * forwarded to the two listener fields, and one button is preselected once from
 * mBankCardDetailModel.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.view.View
import android.widget.RadioButton
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel

class ItemShareholderType : DslAdapterItem() {


    var rbIndividualClick: View.OnClickListener? = null

    var rbEnterpriseClick: View.OnClickListener? = null

    /**
     * One-shot preset: the next bind consumes and clears it, so later rebinds leave the user's
     * radio choice alone. While it is null, nothing is preselected.
     */
    var mBankCardDetailModel: BankCardDetailModel? = null


    init {
        itemTag = "ItemShareholderType"
        itemLayoutId = R.layout.item_shareholder_type
    }


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.v<RadioButton>(R.id.rb_individual)?.setOnClickListener(rbIndividualClick)
        itemHolder.v<RadioButton>(R.id.rb_enterprise)?.setOnClickListener(rbEnterpriseClick)
        mBankCardDetailModel?.let {
            // A stockholder_type of "1" checks the enterprise button, and any other value checks
            // the individual button.
            if (it.stockholder_type == "1")
            {
                itemHolder.v<RadioButton>(R.id.rb_enterprise)?.isChecked = true
            }else{
                itemHolder.v<RadioButton>(R.id.rb_individual)?.isChecked = true
            }
            mBankCardDetailModel = null
        }
    }

}
