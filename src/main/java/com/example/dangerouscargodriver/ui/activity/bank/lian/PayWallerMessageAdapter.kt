/*
 * Binds each message box entry to an item_pay_waller_message_list row, writing its title, content,
 * amount and create time into four text views in one chained call. PayWallerMessageItemRender
 * writes the same fields for the DslAdapter list.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel

/**
 * The latest messages of the message box on the wallet screen.
 */
class PayWallerMessageAdapter :
    BaseQuickAdapter<AcctMessageBoxModel, BaseViewHolder>(R.layout.item_pay_waller_message_list) {

    override fun convert(holder: BaseViewHolder, item: AcctMessageBoxModel) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_amount, item.amount)
            .setText(R.id.tv_time, item.create_time)
    }
}
