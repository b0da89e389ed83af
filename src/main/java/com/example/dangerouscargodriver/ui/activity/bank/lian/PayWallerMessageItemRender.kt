/*
 * Sets up one DslAdapter item for a single message. The model is stored as itemData, and a bind
 * override writes its title, content, amount and create time into the row's text views.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel

/**
 * One message of the message box: title, content, amount and time.
 */
class PayWallerMessageItemRender(private val model: AcctMessageBoxModel) : (DslAdapterItem) -> Unit {

    override fun invoke(item: DslAdapterItem) {
        item.itemData = model
        // The override captures this model, so every rebind of the item shows the same message.
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_title)?.text = model.title
            itemHolder.tv(R.id.tv_content)?.text = model.content
            itemHolder.tv(R.id.tv_amount)?.text = model.amount
            itemHolder.tv(R.id.tv_time)?.text = model.create_time
        }
    }
}
