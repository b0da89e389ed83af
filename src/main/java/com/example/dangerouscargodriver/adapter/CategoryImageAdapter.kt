package com.example.dangerouscargodriver.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * Cargo classes as icon and name; the one whose isChick is set shows selected.
 */
class CategoryImageAdapter : BaseQuickAdapter<SgClass, BaseViewHolder>(R.layout.item_category_image_class) {
    override fun convert(holder: BaseViewHolder, item: SgClass) {
        holder.getView<ImageView>(R.id.iv_icon).load(item.class_icon)
        holder.setText(R.id.tv_name, item.class_name)
        holder.itemView.isSelected = item.isChick
    }
}
