package com.example.dangerouscargodriver.ui.activity.goods

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HazardousGoodsModel

/**
 * 货物列表: one row per goods (name, type, class); in delete mode (showClick) each row shows its
 * check mark.
 */
class ListOfGoodsAdapter : BaseQuickAdapter<HazardousGoodsModel, BaseViewHolder>(R.layout.item_list_of_goods) {
    override fun convert(holder: BaseViewHolder, item: HazardousGoodsModel) {
        holder.setText(R.id.tv_name, item.goods_name)
            .setText(R.id.tv_goods_type, item.goods_category_name)
            .setText(R.id.tv_class, item.sg_class_name)
            .setGone(R.id.iv_click, !item.showClick)
            .setImageResource(R.id.iv_click, if (item.click) R.mipmap.ic_check_box else R.mipmap.ic_check_box_un)
    }
}
