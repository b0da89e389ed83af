/*
 * Lists the company's products with image, name and detail, plus a button naming the shelf action
 * for each.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PortalGoodsModel

/**
 * The company's products; the status button lists a product off the shelf (status 1) or on it.
 */
class ProductManagementAdapter : BaseQuickAdapter<PortalGoodsModel, BaseViewHolder>(R.layout.item_product_management) {
    override fun convert(holder: BaseViewHolder, item: PortalGoodsModel) {
        holder.getView<ImageView>(R.id.iv_image).load(item.goods_image)
        holder.setText(R.id.tv_title, item.goods_name)
            .setText(R.id.tv_content, item.goods_detail)
            .setText(R.id.tv_status, if (item.status == 1) "下架" else "上架")
    }
}
