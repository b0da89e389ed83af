/*
 * Renders a DslAdapter row that shows the order list's freight total. The total comes from the
 * held refresh data's freight_sum and shows as "-" when the data, its page or the sum is null.
 * Each bind writes the text and sets a 10dp bottom inset. A bind carrying the "update_money"
 * payload writes the same text again from the current data.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.net.BasePagination

class ItemAggregateAmount : DslAdapterItem() {

    var data: BaseRefreshData<BasePagination<OrderListBean>>?=null

    init {
        itemTag = "ItemAggregateAmount"
        itemLayoutId = R.layout.item_aggregate_amount
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_money)?.text = "运费总金额：¥${data?.data?.freight_sum ?: "-"}"
        itemBottomInsert = SizeUtils.dp2px(10f)

        if (payloads.containsPayload("update_money")) {
            itemHolder.tv(R.id.tv_money)?.text = "运费总金额：¥${data?.data?.freight_sum ?: "-"}"
        }
    }
}
