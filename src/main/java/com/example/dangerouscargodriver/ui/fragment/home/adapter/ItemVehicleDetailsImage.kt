/*
 * Shows a vehicle detail's photos as a swipeable banner with the address below it, as one row in a
 * DSL adapter list. The owning code sets images and address on the item and rebinds it. onItemBind
 * builds and configures a fresh banner on every bind. It only pushes the pictures and address into
 * the views when the bind carries the update payload or an address is already set. Tapping any
 * page opens a full-screen viewer over the whole images list, starting at that page.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * 电车详情—图片布局
 */
class ItemVehicleDetailsImage : DslAdapterItem(){

    /**
     * Photo URLs for the banner pages; the same list goes to the full-screen viewer, so a page
     * index and the viewer's start index line up.
     */
    var images : ArrayList<String>? = null
    /**
     * Text for tv_address; once non-null it also makes every later bind refresh the banner.
     */
    var address : String? = null

    init {
        itemLayoutId = R.layout.item_image_address

        itemTag = "ItemVehicleDetailsImage"
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Page adapter created anew on each bind; its click handler reads the item's images field
        // at tap time, not at bind time.
        val adapter = object : BaseBannerAdapter<String>() {
            override fun bindData(
                holder: BaseViewHolder<String>?,
                data: String?,
                position: Int,
                pageSize: Int
            ) {
                val image = holder?.findViewById<ImageView>(R.id.image)
                image?.load(data)

                image?.setOnClickListener {
                    if (images.dlcIsNotEmpty()){
                        // The emptiness check above keeps the non-null assertion from throwing;
                        // position is the tapped page, used as the viewer's first image.
                        ImageViewerHelper.showImages(itemHolder.context,images!!, position, false)
                    }
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_vehicle
            }
        }
        val bannerVehicle = itemHolder.v<View>(R.id.banner_vehicle) as BannerViewPager<String>

        bannerVehicle.setLifecycleRegistry(lifecycle)

        bannerVehicle.setAutoPlay(false)
            .setIndicatorSliderColor(ContextCompat.getColor(bannerVehicle.context,R.color.color_4DA3A3A3), ContextCompat.getColor(bannerVehicle.context,R.color.color_4D000000))
            .setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            .setIndicatorSliderRadius(SizeUtils.dp2px(6f))
            .setIndicatorSliderGap(SizeUtils.dp2px(5f))
            .setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f))
            .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20f))
            .setAdapter(adapter)
            .create()

        // Images and address are pushed by a bind carrying the "update_banner" payload, and by
        // any later bind once the detail has set them (the banner above is rebuilt empty).
        if (payloads.containsPayload("update_banner") || address != null){
            logd("更新banner")
            bannerVehicle.refreshData(images)
            itemHolder.tv(R.id.tv_address)?.text = address
        }
    }
}
