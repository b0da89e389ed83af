/*
 * Shows a carousel of banner images inside a DslAdapter list. Each bind builds a fresh banner
 * adapter, configures the BannerViewPager's timing and indicator, and calls create. It then pushes
 * bannerData when that is set or when the bind carries the "update_banner" payload. Tapping a page
 * hands that page's BannerModel to BannerHelp.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.BannerHelp
import com.example.dangerouscargodriver.bean.BannerModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * @Description: 轮播广告
 */
class ItemWorkBanner(var context: Context) : DslAdapterItem() {
    /**
     * Pushed to the pager by any bind once set, or by a bind carrying the "update_banner" payload.
     */
    var bannerData: ArrayList<BannerModel>? = null

    init {
        itemTag = "ItemWorkBanner"
        itemLayoutId = R.layout.item_work_banner
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // A new adapter is built on every bind and replaces the pager's previous one at
        // setAdapter.
        val mBannerAdapter   = object : BaseBannerAdapter<BannerModel>() {
            override fun bindData(
                holder: BaseViewHolder<BannerModel>?,
                data: BannerModel?,
                position: Int,
                pageSize: Int
            ) {
                val imageView = holder?.findViewById<ImageView>(R.id.image)
                imageView?.let {
                    // Pages load pic through Glide with the item's context, while clicks use the
                    // holder's context instead.
                    Glide.with(context).load(data?.pic).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
                }
                imageView?.setOnClickListener {
                    BannerHelp().bannerClick(itemHolder.context,data)
                }
            }
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_operating
            }
        }
        val bannerViewPager = (itemHolder.v<View>(R.id.banner_operating)as BannerViewPager<BannerModel>).apply {
            // Passes the item's lifecycle to the pager so its looping follows that lifecycle.
            this.setLifecycleRegistry(lifecycle)
            // Pages switch every 6000 ms, and each slide animates over 1000 ms.
            this.setInterval(6000)
            this.setScrollDuration(1000)
            // The first color is for normal dots and the second for the selected one; the widths
            // below follow the same order, 6dp normal and 10dp selected.
            this.setIndicatorSliderColor(ContextCompat.getColor(context, R.color.color_4DA3A3A3), ContextCompat.getColor(context, R.color.color_4D000000))
            this.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            this.setIndicatorSliderRadius(SizeUtils.dp2px(6f))
            this.setIndicatorSliderGap(SizeUtils.dp2px(5f))
            this.setIndicatorSliderWidth(SizeUtils.dp2px(6f),SizeUtils.dp2px(10f))
            this.setAdapter(mBannerAdapter)
            // create is called last, after setAdapter and the setters whose settings it applies.
            this.create()
        }

        if (payloads.containsPayload("update_banner") || bannerData != null){
            bannerViewPager.refreshData(bannerData)
        }
    }
}
