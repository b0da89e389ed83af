/*
 * Renders one goods row in an order with a quantity stepper. Image, price and name are written
 * only on a bind carrying the update_date payload. The minus and plus listeners are reattached on
 * every bind; they edit the tv_number text directly and then call editNumber.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallGoodsModel

class ItemOrderGoods : DslAdapterItem() {

    var mMallGoodsModel: MallGoodsModel? = null

    var editNumber: (() -> Unit)? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The quantity never drops below 1
        itemHolder.img(R.id.iv_subtract)?.setOnClickListener {
            // Worked cases: "3" becomes "2"; "1" and unparseable text both fail the
            // greater-than-zero test and become "1".
            itemHolder.tv(R.id.tv_number)?.text =
                if ((itemHolder.tv(R.id.tv_number)?.text.toString().toIntOrNull() ?: 0) - 1 > 0)
                    "${itemHolder.tv(R.id.tv_number)?.text.toString().toIntOrNull()?.minus(1) ?: 0}"
                else
                    "1"
            editNumber?.invoke()
        }

        itemHolder.img(R.id.iv_add)?.setOnClickListener {
            itemHolder.tv(R.id.tv_number)?.apply {
                // Unparseable text counts as 0, so plus turns it into "1"; there is no upper
                // bound.
                val number = text.toString().toIntOrNull() ?: 0
                this.text = "${number + 1}"
            }
            editNumber?.invoke()
        }

        if (payloads.containsPayload("update_date")) {

            itemHolder.img(R.id.iv_goods_image)?.let { imageView ->
                imageView.load(mMallGoodsModel?.v_mall_goods_image?.getOrNull(0)) {
                    transformations(RoundedCornersTransformation(10f))
                    scale(Scale.FILL)
                }
            }

            itemHolder.tv(R.id.tv_price)?.text = "¥${mMallGoodsModel?.v_mall_goods_price}"
            itemHolder.tv(R.id.tv_goods_name)?.text = mMallGoodsModel?.v_mall_goods_name
        }

        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    init {
        itemTag = "ItemOrderGoods"
        itemLayoutId = R.layout.item_order_goods
    }
}
