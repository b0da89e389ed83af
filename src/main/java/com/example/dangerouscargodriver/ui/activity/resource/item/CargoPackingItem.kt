/*
 * Binds one hazardous-goods search result: its name with the searched keyword highlighted,
 * followed by chips for hazard class and UN number built in code. When the result has no name, UN
 * code or id, the chips give way to a single prompt to add it to the cargo list. Every row except
 * the first gets a thin top divider.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PlatformHazardousGoodsModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CargoPackingItem(var hitKeyword: String?, var data: PlatformHazardousGoodsModel? = null) : DslAdapterItem() {


    init {
        itemTag = this.className()
        itemLayoutId = R.layout.item_cargo_packing
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The highlight path needs both a name and a keyword; otherwise the keyword itself is
        // shown, entirely coloured.
        if (dlcIsNotEmpty(data?.hazardous_goods_cn_name) && dlcIsNotEmpty(hitKeyword)) {
            itemHolder.tv(R.id.tv_name)?.text= data?.hazardous_goods_cn_name.toString()
                .replaceSpan(hitKeyword ?: "",ignoreCase = false) {
                    ForegroundColorSpan(ContextCompat.getColor(itemHolder.context, R.color.color_FF7F2F))
                }
        } else {
            itemHolder.tv(R.id.tv_name)?.apply {
                text = hitKeyword
                setTextColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.color_FF7F2F
                    )
                )
            }

        }
        val ll = itemHolder.v<LinearLayout>(R.id.ll_views)
        if (ll != null) {
            // Rows are recycled, so chips from an earlier bind are removed before new ones are
            // added.
            ll.removeAllViews()
            if (dlcIsNotEmpty(data?.hazardous_goods_class_code)) {
                val textView = TextView(itemHolder.context)
                // With class code 3 this chip reads 3类; the UN chip below likewise prefixes its
                // code, e.g. 1203 becomes UN1203.
                textView.text = "${data?.hazardous_goods_class_code}类"
                textView.textSize = 14f
                textView.setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                textView.setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
                textView.setTextColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.color_FF7F2F
                    )
                )
                ll.addView(textView)
            }
            if (dlcIsNotEmpty(data?.un_code)) {
                val textView = TextView(itemHolder.context)
                textView.text = "UN${data?.un_code}"
                textView.textSize = 14f
                textView.setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                textView.setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
                textView.setTextColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.color_FF7F2F
                    )
                )
                ll.addView(textView)
                // Layout params exist only after addView, where LinearLayout supplies
                // LinearLayout.LayoutParams, so the 10dp left margin is set afterwards; it applies
                // even when no class chip precedes it.
                val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(SizeUtils.dp2px(10f), 0, 0, 0)
                textView.layoutParams = layoutParams
            }
            // Checked after the chips are built, so a class-code chip added above is discarded
            // when name, UN code and id are all empty.
            if (dlcIsEmpty(data?.hazardous_goods_cn_name)&&dlcIsEmpty(data?.un_code)&&dlcIsEmpty(data?.hazardous_goods_id)) {
                //匹配不到添加为其他
                ll.removeAllViews()
                val textView = TextView(itemHolder.context)
                textView.text = "添加到货物列表"
                textView.textSize = 16f
                textView.setTextColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.color_5576FF
                    )
                )
                ll.addView(textView)
            }
        }
        // Position 0 gets no divider; later rows get a 0.5dp top inset painted in the divider
        // colour.
        if (itemPosition != 0) {
            itemTopInsert = SizeUtils.dp2px(0.5f)
            itemDecorationColor = ContextCompat.getColor(
                itemHolder.context,
                R.color.color_E7E7E7
            )
        }
    }
}
