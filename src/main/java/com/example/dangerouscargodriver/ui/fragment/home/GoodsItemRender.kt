/*
 * Fills the goods row of an order details list from one MallOrderDetailModel captured at
 * construction, and the adapter runs it as the item's bind callback. It loads the goods image,
 * copies the name, prices, description and quantity into text views, and picks the freight text
 * and tag visibility from the freight string.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.gone
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallOrderDetailModel
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import kotlin.text.toIntOrNull

/**
 * Binds the goods section of the order details.
 */
internal class GoodsItemRender(private val item: MallOrderDetailModel) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Ignores the position, adapter item and payloads, so every bind redraws all fields from the
     * captured model.
     */
    override fun invoke(itemHolder: DslViewHolder, i: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // The lookup is null-safe, so a layout without this view is skipped instead of failing.
        itemHolder.img(R.id.iv_goods)?.run {
            // Coil loads the image asynchronously, crops it to fill the view, then rounds the
            // corners by 10 pixels.
            load(item.v_mall_goods_image) {
                transformations(RoundedCornersTransformation(10f))
                scale(Scale.FILL)
            }
        }
        itemHolder.tv(R.id.tv_goods_title)?.text = item.v_mall_goods_name
        itemHolder.tv(R.id.tv_money)?.text = "¥${item.v_mall_goods_price}"
        itemHolder.tv(R.id.tv_goods_desc)?.text = item.v_mall_goods_desc
        // The quantity is prefixed with "x", so 3 shows as "x3".
        itemHolder.tv(R.id.tv_volume)?.text = "x${item.v_mall_order_volume}"
        itemHolder.tv(R.id.tv_price)?.text = "¥${item.v_mall_order_goods_price}"
        // Freight rules: empty shows "-"; an amount above zero shows the amount; anything
        // else shows the tag. For example, "0" shows "¥ 0" with the tag. "5.50" shows "¥ 5.50"
        // without the tag.
        if (item.v_mall_order_freight.dlcIsEmpty()) {
            // Each branch sets both the tag visibility and the freight text, so a reused holder
            // never keeps the previous order's state.
            itemHolder.tv(R.id.tv_exemption_from_postage)?.gone()
            itemHolder.tv(R.id.tv_freight)?.text = "-"
        } else {
            // Text that is not a number gives no sign and falls back to 0, so it reaches the tag
            // branch.
            if ((item.v_mall_order_freight?.toBigDecimalOrNull()?.signum() ?: 0) > 0){
                itemHolder.tv(R.id.tv_exemption_from_postage)?.gone()
                itemHolder.tv(R.id.tv_freight)?.text = "¥ ${item.v_mall_order_freight}"
            }else{
                itemHolder.tv(R.id.tv_exemption_from_postage)?.visible()
                itemHolder.tv(R.id.tv_freight)?.text = "¥ ${item.v_mall_order_freight}"
            }
        }
        // The paid amount is shown after a fixed label, with no formatting of the value.
        itemHolder.tv(R.id.tv_amount)?.text = "实付：¥ ${item.v_mall_order_amount}"
    }

}
