/*
 * Shows an invoice choice in a DslAdapter list: a radio group switches invoiceWant between 2
 * (rb_click_1, company rows hidden) and 1 (any other choice, company name and tax number rows
 * shown). Picking the second option also calls invoiceWantTwoBank. Only the update_invoice_init
 * payload pushes the stored choice and texts back into the views.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.widget.RadioButton
import android.widget.RadioGroup

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible

class ItemInvoice : DslAdapterItem() {
    var duty_paragraph:String?=null
    var invoice_co_name:String?=null

    /**
     * Holds 1 or 2; during the restore, any value other than 1 is treated as 2.
     */
    var invoiceWant = 2
    /**
     * Called each time a choice other than rb_click_1 is checked.
     */
    var invoiceWantTwoBank: (() -> Unit)? = null

    init {
        itemTag = "ItemInvoice"
        itemLayoutId = R.layout.item_invoice

        invoiceWant = 2
    }
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        (itemHolder.v<RadioGroup>(R.id.rg_chick))?.run {
            // The listener is set before the restore below, so checking rb_click_2 there can also
            // run this listener and call invoiceWantTwoBank.
            setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_click_1) {
                    invoiceWant=2

                    itemHolder.view(R.id.ll_company_name)?.run {
                        gone()
                    }
                    itemHolder.view(R.id.ll_duty_number)?.run {
                        gone()
                    }
                } else {
                    invoiceWant=1

                    itemHolder.view(R.id.ll_company_name)?.run {
                        visible()
                    }
                    itemHolder.view(R.id.ll_duty_number)?.run {
                        visible()
                    }
                    invoiceWantTwoBank?.run {
                        invoiceWantTwoBank?.invoke()
                    }
                }
            }
        }

        //仅在初始化刷新时回填开票选项和信息
        if (payloads.containsPayload("update_invoice_init")) {

            // Binds without that payload leave the radio state and typed texts untouched, so user
            // edits survive other refreshes.
            if (invoiceWant == 1) {
                itemHolder.v<RadioButton>(R.id.rb_click_2)?.isChecked = true
                itemHolder.view(R.id.ll_company_name)?.run {
                    visible()
                }
                itemHolder.view(R.id.ll_duty_number)?.run {
                    visible()
                }
                // A null name or tax number clears the field.
                itemHolder.et(R.id.et_company_name)?.setText(invoice_co_name)
                itemHolder.et(R.id.et_duty_number)?.setText(duty_paragraph)
            } else {
                itemHolder.v<RadioButton>(R.id.rb_click_1)?.isChecked = true
                itemHolder.view(R.id.ll_company_name)?.run {
                    gone()
                }
                itemHolder.view(R.id.ll_duty_number)?.run {
                    gone()
                }
            }
        }
        // Adds 10dp of spacing below this item.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
