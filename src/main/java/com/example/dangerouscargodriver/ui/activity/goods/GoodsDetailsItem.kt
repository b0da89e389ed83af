/*
 * Shows one hazardous-goods record as a list row built by the DSL adapter. The caller sets
 * mHazardousGoodsModel and the optional name-click callback before the row is bound. The text
 * fields are filled only when the bind carries the "update_data" payload. For the "危货" category
 * the three code fields show their values, with "-" for empty ones; any other category shows "-"
 * in all three.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class GoodsDetailsItem : DslAdapterItem() {

    var mHazardousGoodsModel: HazardousGoodsModel? = null

    var tvGoodsNameClick: ((View) -> Unit)? = null

    init {
        itemLayoutId = R.layout.item_goods_details
        itemTag = "GoodsDetailsItem"
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The listener is set again on every bind, so a new tvGoodsNameClick takes effect at the
        // next bind, and a null callback removes the listener.
        itemHolder.tv(R.id.tv_goods_name)?.setOnClickListener(tvGoodsNameClick)

        // Adds a 10dp gap below this row, and it is applied on every bind, including binds without
        // a payload.
        itemBottomInsert = SizeUtils.dp2px(10f)

        //界面刷新
        if (payloads.containsPayload("update_data")) {
            // With a null model the texts from the last bind stay in place.
            mHazardousGoodsModel?.let { goods ->
                itemHolder.tv(R.id.tv_goods_name)?.text = goods.goods_name

                itemHolder.tv(R.id.tv_goods_type)?.text = goods.goods_category_name
                // The category name must match this string exactly; for example, "普货" goes to the
                // else branch and shows "-" in all three fields.
                if (goods.goods_category_name == "危货") {
                    itemHolder.tv(R.id.tv_domestic_name)?.text =
                        if (dlcIsNotEmpty(goods.hazardous_goods_cn_name)) goods.hazardous_goods_cn_name else "-"
                    itemHolder.tv(R.id.tv_international_code)?.text =
                        if (dlcIsNotEmpty(goods.un_code)) goods.un_code else "-"
                    itemHolder.tv(R.id.tv_class_coding)?.text =
                        if (dlcIsNotEmpty(goods.goods_class_code)) goods.goods_class_code else "-"
                } else {
                    itemHolder.tv(R.id.tv_domestic_name)?.text = "-"
                    itemHolder.tv(R.id.tv_international_code)?.text = "-"
                    itemHolder.tv(R.id.tv_class_coding)?.text = "-"
                }
            }
        }
    }
}
