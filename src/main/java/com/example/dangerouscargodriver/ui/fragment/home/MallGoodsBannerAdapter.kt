/*
 * A banner adapter that loads one image URL into each page with Coil. Tapping a page opens a
 * full-screen viewer.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.widget.ImageView
import coil.load
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 商品图片轮播: one picture per page; a tap opens the viewer at that picture.
 */
class MallGoodsBannerAdapter : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val image = holder?.findViewById<ImageView>(R.id.image)
        image?.load(data)
        image?.setOnClickListener {
            // Passes the adapter's whole list to the viewer, starting at the tapped position. For
            // example, tapping page 2 of 4 opens on that picture with all 4 available to swipe.
            ImageViewerHelper.showImages(it.context, getData(), position, false)
        }
    }

    /**
     * Every page uses the same layout whatever the view type.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_vehicle
}
