package com.example.dangerouscargodriver.ui.fragment.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * 图片适配器: a photo path per cell; an empty entry is the add slot (only the add button shows).
 */
class PhotosTwoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photos_two) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val addSlot = item.dlcIsEmpty()
        holder.setGone(R.id.iv_add_photos, !addSlot)
            .setGone(R.id.iv_photo, addSlot)
            .setGone(R.id.iv_delete, addSlot)
        if (!addSlot) {
            Glide.with(context).load(item).into(holder.getView(R.id.iv_photo))
        }
    }
}
