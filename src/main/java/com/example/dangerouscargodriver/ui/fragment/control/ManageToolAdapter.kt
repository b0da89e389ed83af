/*
 * Binds each management tool to a row with its title, icon and an optional corner badge. The badge
 * prefers the text in corner_mark_str; otherwise it shows corner_mark only when that value parses
 * as a positive number.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ManageToolModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * @Description: 管理工具
 */
class ManageToolAdapter : BaseQuickAdapter<ManageToolModel, BaseViewHolder>(R.layout.item_manage_tool) {

    override fun convert(holder: BaseViewHolder, item: ManageToolModel) {
        holder.setText(R.id.tv_name,item.title)
        Glide.with(context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView<ImageView>(R.id.iv_icon))
        if (item.corner_mark_str.dlcIsNotEmpty()){
            holder.setGone(R.id.tv_mark,false).setText(R.id.tv_mark,item.corner_mark_str?:"")
        }else{
            // In this numeric fallback, "3" is shown as "3", while "0", a negative or non-numeric
            // value, or null hides the badge.
            if ((item.corner_mark?.toIntOrNull() ?: 0)>0){
                holder.setGone(R.id.tv_mark,false).setText(R.id.tv_mark,item.corner_mark?:"")
            }else{
                holder.setGone(R.id.tv_mark,true)
            }
        }
    }
}
