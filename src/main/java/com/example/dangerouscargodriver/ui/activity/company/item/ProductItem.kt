/*
 * Shows one company product as a row with its Glide-loaded image, name and detail text, and opens
 * the product details route when the row is tapped.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyGoodsModel
import com.therouter.TheRouter

class ProductItem(private var mCompanyGoodsModel: CompanyGoodsModel) : DslAdapterItem() {

    init {
        itemTag = "ProductItem"
        itemLayoutId = R.layout.item_product
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.img(R.id.iv_image)?.let {
            // DiskCacheStrategy.ALL keeps both the original download and the resized image on
            // disk.
            Glide.with(itemHolder.context)
                .load(mCompanyGoodsModel.goods_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
        itemHolder.tv(R.id.tv_goods_name)?.let {
            it.text = mCompanyGoodsModel.goods_name
        }
        itemHolder.tv(R.id.tv_content)?.let {
            it.text = mCompanyGoodsModel.goods_detail
        }
        // The click handler is reassigned on every bind and reads the model held by this item. A
        // null goods_id is sent as 0 under the goods_id key.
        itemClick = {
            TheRouter.build("norlaren/activity/ProductDetails")
                .withInt("goods_id", mCompanyGoodsModel.goods_id ?: 0)
                .navigation()
        }
    }

}
