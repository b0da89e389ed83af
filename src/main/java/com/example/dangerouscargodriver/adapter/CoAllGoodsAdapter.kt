package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HazardousGoodsModel

/**
 * The company's saved goods; in edit mode (click) each shows its delete mark.
 */
class CoAllGoodsAdapter : BaseQuickAdapter<HazardousGoodsModel, BaseViewHolder>(R.layout.item_goods) {
    override fun convert(holder: BaseViewHolder, item: HazardousGoodsModel) {
        holder.setText(R.id.tv_name, item.goods_name)
            .setGone(R.id.iv_delete, !item.click)
    }
}
