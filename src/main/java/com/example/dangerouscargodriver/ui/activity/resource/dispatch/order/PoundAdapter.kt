/*
 * Binds each ReceiptModel to an item_photos row, loading its receipt image with Coil; the delete
 * icon is always hidden, so rows here cannot be removed.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ReceiptModel

/**
 * 磅单图片: one photo per pound slip; tapping opens the photo viewer (PoundListActivity).
 */
class PoundAdapter : BaseQuickAdapter<ReceiptModel, BaseViewHolder>(R.layout.item_photos) {
    override fun convert(holder: BaseViewHolder, item: ReceiptModel) {
        holder.setGone(R.id.iv_delete, true)
        holder.getView<ImageView>(R.id.iv_photo).load(item.receipt)
    }
}
