/*
 * Adds one item_pay_waller_message_list item per message on the page, each set up by
 * PayWallerMessageItemRender. Items already in the adapter stay where they are.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.net.BasePagination

/**
 * A further page of the message box, added after the messages already shown.
 */
class PayWallerMessageRender(private val data: BaseRefreshData<BasePagination<AcctMessageBoxModel>>) : (DslAdapter) -> Unit {

    override fun invoke(adapter: DslAdapter) {
        // A null page or a null list adds nothing.
        data.data?.list?.forEach {
            adapter.dslItem(R.layout.item_pay_waller_message_list, PayWallerMessageItemRender(it))
        }
    }
}
