/*
 * Shows an order's price summary as one list row: goods price, freight, and a total whose amount
 * is enlarged and colored red. Fields are written only when a bind carries the update_data
 * payload, so mMallOrderGoodsModel must be set before such a bind; plain binds only reapply the 10
 * dp bottom gap.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallOrderGoodsModel
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsEmpty

class ItemOrderCashier : DslAdapterItem() {

    var mMallOrderGoodsModel: MallOrderGoodsModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        if (payloads.containsPayload("update_data")) {
            itemHolder.tv(R.id.tv_total_price)?.text =
                "¥ ${mMallOrderGoodsModel?.v_mall_order_goods_price}"

            // Three cases: empty freight shows "-", a positive amount shows the amount,
            // anything else shows the amount plus the free-postage label.
            if (mMallOrderGoodsModel?.v_mall_order_freight.dlcIsEmpty()) {
                itemHolder.tv(R.id.tv_exemption_from_postage)?.gone()
                itemHolder.tv(R.id.tv_freight)?.text = "-"
            } else if ((mMallOrderGoodsModel?.v_mall_order_freight?.toBigDecimalOrNull()?.signum() ?: 0) > 0) {
                itemHolder.tv(R.id.tv_exemption_from_postage)?.gone()
                itemHolder.tv(R.id.tv_freight)?.text =
                    "¥ ${mMallOrderGoodsModel?.v_mall_order_freight}"
            } else {
                itemHolder.tv(R.id.tv_exemption_from_postage)?.visible()
                itemHolder.tv(R.id.tv_freight)?.text =
                    "¥ ${mMallOrderGoodsModel?.v_mall_order_freight}"
            }

            // addSpan appends the amount to the "总计：" prefix with a 14 dp size and the red color,
            // leaving the prefix unstyled.
            itemHolder.tv(R.id.tv_total)?.text =
                "总计：".addSpan(
                    "¥ ${mMallOrderGoodsModel?.v_mall_order_amount}",
                    arrayOf(
                        AbsoluteSizeSpan(14, true),
                        ColorSpan(ContextCompat.getColor(itemHolder.context, R.color.color_FF3E2E))
                    )
                )
        }

        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    init {
        itemTag = "ItemOrderCashier"
        itemLayoutId = R.layout.item_order_cashier
    }
}
