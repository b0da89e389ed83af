package com.example.dangerouscargodriver.ui.activity.motorcade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R

/**
 * Small text tags (goods classes, tonnage, truck counts) laid out by the caller's flexbox manager.
 */
class SgListTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_text) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
