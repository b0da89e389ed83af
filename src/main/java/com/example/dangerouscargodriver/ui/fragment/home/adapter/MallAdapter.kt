/*
 * Binds mall goods into R.layout.item_commodity cards: price, name and sales count as text, plus
 * the goods' first image loaded through Glide with rounded corners.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.utils.toFormatMoneySize
import com.example.dangerouscargodriver.view.CornerTransform

/**
 * 商场Fragment适配器
 */
class MallAdapter : BaseQuickAdapter<MallGoodsModel, BaseViewHolder>(R.layout.item_commodity) {
    override fun convert(holder: BaseViewHolder, item: MallGoodsModel) {
        // The currency prefix is added before toFormatMoneySize runs, so a price of 99 is passed
        // in as "¥ 99".
        holder.setText(R.id.tv_money, "¥ ${item.v_mall_goods_price}".toFormatMoneySize())
            .setText(R.id.tv_commodity_name, item.v_mall_goods_name)
            .setText(R.id.tv_sales_volume, "已售${item.v_mall_goods_sales}")

        // Only the first image is shown, and a null or empty image list passes null to Glide; the
        // placeholder fills the view while nothing is loaded, and corners use a 15 dp radius.
        Glide.with(context).load(item.v_mall_goods_image?.firstOrNull())
            .apply(RequestOptions().placeholder(com.zlylib.fileselectorlib.R.mipmap.empty)
                .transform(CornerTransform(context, SizeUtils.dp2px( 15f).toFloat()).apply {
                    // Only the first two corner flags are on, so CornerTransform rounds just those
                    // corners.
                    setNeedCorner(true,true,false,false)
                })
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.iv_image))
    }
}
