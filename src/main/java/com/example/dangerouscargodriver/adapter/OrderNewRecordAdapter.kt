/*
 * Binds each HandleRecord to one record row.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HandleRecord
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * An order's handling record: time, what was done and why; tv_receipt opens the receipt if any.
 */
class OrderNewRecordAdapter : BaseQuickAdapter<HandleRecord, BaseViewHolder>(R.layout.item_order_new_record) {
    /**
     * The reason line and the receipt link are hidden when dlcIsEmpty reports their field empty,
     * so a record with neither shows only time and description.
     */
    override fun convert(holder: BaseViewHolder, item: HandleRecord) {
        holder.setText(R.id.tv_time, item.time)
            .setText(R.id.tv_desc, item.desc)
            .setText(R.id.tv_reason, item.reason)
            .setGone(R.id.tv_reason, item.reason.dlcIsEmpty())
            .setGone(R.id.tv_receipt, item.receipt.dlcIsEmpty())
    }
}
