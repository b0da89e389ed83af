/*
 * Opens the image viewer when an image inside a product description is clicked, starting at the
 * clicked position and using the list item's context.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.angcyo.dsladapter.DslViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.zzhoujay.richtext.callback.OnImageClickListener

/**
 * 商品详情描述中图片的点击查看
 */
class MallGoodsDescriptionImageClickListener(private val itemHolder: DslViewHolder) : OnImageClickListener {

    override fun imageClicked(imageUrls: MutableList<String>?, position: Int) {
        // The !! on the next line relies on this check having passed.
        if (imageUrls.dlcIsNotEmpty()) {
            ImageViewerHelper.showImages(itemHolder.context, imageUrls!!, position, false)
        }
    }
}
