/*
 * Renders one search result for a packing: the packing name with the search keyword shown in
 * orange. On the right it shows either the packing's code as a small badge or a prompt to add it
 * to the packing list. What is shown comes from hitKeyword and data.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import android.text.Html
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * hitKeyword is the search text to highlight; data supplies packing_cn_name and code_value and may
 * be null.
 */
class PackingItem(var hitKeyword: String?, var data: PackingListModel? = null) : DslAdapterItem() {

    init {
        itemTag = className
        itemLayoutId = R.layout.item_cargo_packing
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Highlight the searched keyword in front of the rest of the name
        if (data?.packing_cn_name.dlcIsNotEmpty() && hitKeyword.dlcIsNotEmpty()) {
            // substringAfter keeps what follows the first match, or the whole name if the keyword
            // is absent. For the name "steel drum" and the keyword "steel", the row shows an
            // orange "steel" followed by " drum".
            itemHolder.tv(R.id.tv_name)?.text = Html.fromHtml(
                "<font color='#FF7F2F'>${hitKeyword}</font>${
                    data?.packing_cn_name?.substringAfter(
                        hitKeyword!!
                    )
                }"
            )
        } else {
            // With no name or no keyword, only the keyword is shown.
            itemHolder.tv(R.id.tv_name)?.text =
                Html.fromHtml("<font color='#FF7F2F'>${hitKeyword}</font>")
        }


        itemHolder.v<LinearLayout>(R.id.ll_views)?.apply {
            // Rows are recycled, so the tag of an earlier bind is dropped first.
            removeAllViews()
            // Exactly one child is added after the clear: the code badge when code_value has text,
            // otherwise the add prompt.
            if (data?.code_value.dlcIsNotEmpty()) {
                addView(TextView(itemHolder.context).apply {
                    text = data?.code_value
                    textSize = 14f
                    gravity = Gravity.CENTER
                    setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                    setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
                    setTextColor(
                        ContextCompat.getColor(
                            itemHolder.context,
                            R.color.color_FF7F2F
                        )
                    )
                })
            } else {
                addView(TextView(itemHolder.context).apply {
                    text = "添加到包装列表"
                    textSize = 16f
                    setTextColor(
                        ContextCompat.getColor(
                            itemHolder.context,
                            R.color.color_5576FF
                        )
                    )
                })
            }
        }


        // Every row after the first gets a 0.5dp top gap with itemDecorationColor set to
        // color_E7E7E7, which draws a thin line between rows.
        if (itemPosition != 0) {
            itemTopInsert = SizeUtils.dp2px(0.5f)
            itemDecorationColor =
                ContextCompat.getColor(itemHolder.context, R.color.color_E7E7E7)
        }
    }
}
