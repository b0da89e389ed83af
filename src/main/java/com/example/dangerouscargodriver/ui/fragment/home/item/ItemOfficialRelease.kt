/*
 * Binds one news entry to a list row: the title, a reading count, and the first image when the
 * image list has any, loaded with rounded corners and fill scaling. Each bind also sets a thin
 * bottom divider with side offsets.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import androidx.core.content.ContextCompat
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemOfficialRelease(var data: NewsInteractionModel? = null) : DslAdapterItem() {

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_title)?.text = data?.news?.title
        itemHolder.tv(R.id.tv_reading_quantity)?.text = "${data?.browse_count}人阅读"

        // Only the first image is used; when the list is empty nothing is loaded into the view.
        if (data?.news?.images.dlcIsNotEmpty()) {
            itemHolder.img(R.id.iv_photo)?.let { imageView ->
                val url = data?.news?.images?.get(0)
                imageView.load(url) {
                    transformations(RoundedCornersTransformation(10f))
                    scale(Scale.FILL)
                }
            }
        }

        itemBottomInsert = SizeUtils.dp2px(0.5f)
        itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.color_E7E7E7)
        itemLeftOffset = SizeUtils.dp2px(15f)
        itemRightOffset = SizeUtils.dp2px(15f)
    }

    init {
        itemTag = "ItemOfficialRelease"
        itemLayoutId = R.layout.item_official_release
        // The init block sees the constructor's data, so the view type is fixed from its id at
        // construction; assigning data afterwards does not change it.
        itemViewType = data?.id
    }
}
