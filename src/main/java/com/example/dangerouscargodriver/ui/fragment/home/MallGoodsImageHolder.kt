/*
 * Binds the carousel row of the product detail list from a MallGoodsModel. Its back icon gets
 * status-bar padding and closes the owning MallDetailsActivity. The banner is configured step by
 * step and then filled with the product's image URLs through MallGoodsBannerAdapter. If the layout
 * has no banner view, only the back icon is bound.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.drake.statusbar.statusPadding
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.widget.FigureIndicatorView
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity

/**
 * 商品详情的图片轮播
 */
class MallGoodsImageHolder(val model: MallGoodsModel, val activity: MallDetailsActivity, val item: DslAdapterItem) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(itemHolder: DslViewHolder, i: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.img(R.id.iv_break)?.let { img ->
            img.statusPadding()
            img.setOnClickListener { activity.finish() }
        }
        val bannerViewPager = itemHolder.v<BannerViewPager<String>?>(R.id.banner_goods)
        if (bannerViewPager != null) {
            // With looping off, paging stops at the first and last image; the timings are in
            // milliseconds, 6000 between pages and 1000 per scroll.
            bannerViewPager.setCanLoop(false)
            // Ties the banner to the adapter item's lifecycle, which comes from the item passed to
            // the constructor, not from the activity.
            bannerViewPager.setLifecycleRegistry(item.lifecycle)
            bannerViewPager.setInterval(6000)
            bannerViewPager.setScrollDuration(1000)
            // 设置显示的指示器
            bannerViewPager.setIndicatorView(FigureIndicatorView(bannerViewPager.context))
            // 设置指示器位置居右
            bannerViewPager.setIndicatorGravity(IndicatorGravity.END)
            // 设置适配器
            bannerViewPager.setAdapter(MallGoodsBannerAdapter())
            // 加载数据
            bannerViewPager.create(model.v_mall_goods_image)
        }
    }
}
