/*
 * Binds one SgListBean into a home-list row. It fills the route cities and description, shows two
 * "more" markers when similar_num is positive, rebuilds coloured tag chips at runtime, and loads
 * the class icon. The price label is chosen by payment_form, then is_self, then whether the
 * per-ton or total freight strings parse to a positive number. Every read goes through item, so a
 * null item leaves text empty and hides the "more" markers.
 */
package com.example.dangerouscargodriver.ui.activity.recommended.item

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visibleOrGone

/**
 *
 * @Description:     sg列表的item
 *
 */
class SgListDslItem(var item: SgListBean?) : DslAdapterItem() {
    init {
        //如果item有复写 onItemBind等方法, 最好不需要修改参数
        itemTag = "SgListDslItem"
        itemLayoutId = R.layout.item_sg_list_home

        // Items with the same sg_id share a view type and so share pooled holders; without an id a
        // random type is drawn.
        itemViewType = item?.base_info?.sg_id?:(0..Int.MAX_VALUE).random()
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_start_address)?.text = item?.address_info?.from_city
        itemHolder.tv(R.id.tv_end_address)?.text = item?.address_info?.to_city
        itemHolder.tv(R.id.tv_message)?.text = item?.base_info?.desc
        // A null similar_num counts as 0, which hides the marker.
        itemHolder.view(R.id.view_more)?.visibleOrGone((item?.base_info?.similar_num?:0)>0)
        itemHolder.view(R.id.view_more_one)?.visibleOrGone((item?.base_info?.similar_num?:0)>0)

        // The tag row is rebuilt on every bind, since the row may be recycled; a null tag list
        // clears it.
        run {
            (itemHolder.v(R.id.ll_time) as LinearLayout?)?.removeAllViews()
            item?.base_info?.tag?.forEach {tags->
                val textVie = TextView(itemHolder.context)
                textVie.text = tags.content
                textVie.textSize = 12f
                textVie.maxLines = 1
                // Color.parseColor throws on a string it cannot parse, so content_color and
                // bg_color must be valid colour strings.
                textVie.setTextColor(Color.parseColor(tags.content_color))
                // 设置TextView的内边距
                textVie.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(1f), SizeUtils.dp2px(5f), SizeUtils.dp2px(1f))
                // 创建一个圆角背景的Drawable
                val drawable = GradientDrawable()
                drawable.setColor(Color.parseColor(tags.bg_color))
                drawable.cornerRadius = SizeUtils.dp2px(5f).toFloat() // 设置圆角大小
                textVie.background = drawable
                (itemHolder.v(R.id.ll_time) as LinearLayout?)?.addView(textVie)
                // The cast only works after addView, because that call gives the child default
                // LinearLayout.LayoutParams; the 5 dp left margin is applied to that same object.
                val params = textVie.layoutParams as LinearLayout.LayoutParams
                params.setMargins(SizeUtils.dp2px(5f), 0, 0, 0)
            }
        }

        // If the row has no iv_icon, nothing is loaded.
        itemHolder.img(R.id.iv_icon)?.let { img ->
            Glide.with(itemHolder.context).load(item?.base_info?.sg_class_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img)
        }
        // For payment_form 1 the price is always shown. A positive expected_freight_ton wins;
        // otherwise self-owned rows (is_self 1) show freight and the rest show freight_netting.
        if (item?.payment_info?.payment_form == 1) {
            if (item?.base_info?.is_self == 1) {
                itemHolder.tv(R.id.tv_money)?.let {
                    it.visibleOrGone(true)
                    // The check uses the parsed value but the label shows the raw string. For
                    // example, "0" falls back to the total, while "12.50" shows as "12.50元/吨".
                    val freight = (item?.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0
                    it.text =
                        if (freight) {
                            "${item?.payment_info?.expected_freight_ton}元/吨"
                        } else {
                            "${item?.payment_info?.freight}元"
                        }
                }
            } else {
                itemHolder.tv(R.id.tv_money)?.let {
                    it.visibleOrGone(true)
                    val freight = (item?.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0
                    it.text =
                        if (freight) {
                            "${item?.payment_info?.expected_freight_ton}元/吨"
                        } else
                            "${item?.payment_info?.freight_netting}元"
                }
            }
        } else {
            // For other forms a price appears only if freight parses above zero. For example,
            // "3000" with no per-ton value shows "3000元".
            if ((item?.payment_info?.freight?.toDoubleOrNull() ?: 0.0) > 0.0  ) {
                itemHolder.tv(R.id.tv_money)?.let {
                    it.visibleOrGone(true)
                    val freight = (item?.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0
                    it.text = if (freight) {
                        "${item?.payment_info?.expected_freight_ton}元/吨"
                    } else
                        "${item?.payment_info?.freight}元"
                }
            } else {
                // Freight that is missing, non-numeric or at most zero hides the price view.
                itemHolder.tv(R.id.tv_money)?.let {
                    it.text = "电议"
                    it.gone()
                }

            }
        }
        // Leaves a 15 dp gap below each row.
        itemBottomInsert = SizeUtils.dp2px(15f)
    }
}
