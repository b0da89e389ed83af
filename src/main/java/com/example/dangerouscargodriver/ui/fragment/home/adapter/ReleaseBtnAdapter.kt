package com.example.dangerouscargodriver.ui.fragment.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SaveTypeModel

/**
 * 发布按钮: one row per kind of post the user may publish (its icon, title and tag line).
 */
class ReleaseBtnAdapter : BaseQuickAdapter<SaveTypeModel, BaseViewHolder>(R.layout.item_release_btn) {
    override fun convert(holder: BaseViewHolder, item: SaveTypeModel) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.tag)
        Glide.with(context).load(item.icon).into(holder.getView(R.id.iv_icon))
    }
}
