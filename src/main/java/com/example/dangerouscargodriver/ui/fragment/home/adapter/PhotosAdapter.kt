package com.example.dangerouscargodriver.ui.fragment.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R

/**
 * 车辆图片适配器: one photo per cell with its delete button; adding is the footer's job.
 */
class PhotosAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photos) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView(R.id.iv_photo))
    }
}
