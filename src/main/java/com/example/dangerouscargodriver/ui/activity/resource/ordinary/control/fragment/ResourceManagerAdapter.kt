/*
 * Binds one SgListOneBean to each row of the item_order_sg layout for a BaseQuickAdapter list.
 * convert fills the state, route, loading place, contact and loading time texts, loads the class
 * icon with Glide, and rebuilds a row of tag views in a FlowLayout. It then picks one of two
 * footer layouts: action buttons for posts flagged is_self = 1 whose desensitization is 0 or null,
 * or the order number and publisher for every other post. Holders are recycled, so each visibility
 * and text this footer touches is set in both branches.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.fragment

import android.widget.ImageView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.isListEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgListOneBean
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.FlowLayout

class ResourceManagerAdapter : BaseQuickAdapter<SgListOneBean, BaseViewHolder>(R.layout.item_order_sg){

    override fun convert(holder: BaseViewHolder, item: SgListOneBean) {
        // Each setText returns the holder, so the calls chain; the status name goes into two
        // views, but only tv_order_state has its visibility switched below.
        holder.setText(
            R.id.tv_order_state,
            item.status_info?.sg_status_name
        ).setText(
            R.id.tv_order_state_one,
            item.status_info?.sg_status_name
        )
            .setText(
                R.id.tv_start_city,
                item.address_info?.from_city
            )
            .setText(
                R.id.tv_end_city,
                item.address_info?.to_city
            )
            .setText(R.id.tv_loading,
                DlcTextUtils().run {
                    // The loading line uses from_info when DlcTextUtils.isNotEmpty accepts it, and
                    // otherwise joins province, city and town with spaces.
                    val addressInfo = item.address_info
                    if (isNotEmpty(addressInfo?.from_info)){
                        "装货地点：${addressInfo?.from_info}"
                    }else{
                        "装货地点：${addressInfo?.from_province} ${addressInfo?.from_city} ${addressInfo?.from_town}"
                    }
                }.replaceSpan("装货地点："){
                    // replaceSpan finds the label prefix and wraps only that text in a
                    // HighlightSpan of c_999999 from the adapter's context, leaving the value in
                    // the default color; the contact and loading-time lines below do the same.
                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                })
            .setText(R.id.tv_contact,
                "联  系  人：${item.base_info?.sg_contact} ${item.base_info?.sg_contact_phone}".replaceSpan("联  系  人："){
                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                })
            .setText(R.id.tv_loading_time,
                "装货时间：${
                    DlcTextUtils().timeToString(
                        item.base_info?.load_start_time,
                        "yyyy-MM-dd HH:mm",
                        "MM月dd日 HH:mm"
                    )
                }".replaceSpan("装货时间："){
                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                })

        // DiskCacheStrategy.ALL lets Glide keep both the fetched and the decoded icon on disk, so
        // rows that are bound again need not fetch it again.
        Glide.with(context)
            .load(item.base_info?.sg_class_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.iv_dangerous_level))//危险等级图标

        val llTags = holder.getView<FlowLayout>(R.id.ll_tags)
        // This FlowLayout belongs to a recycled holder, so it must be cleared first; otherwise
        // tags from an item bound earlier would stay and pile up.
        llTags.removeAllViews()
        // Walking the indices in a fixed order places the tags as weight, class name, cargo name,
        // then truck class. A tag is added only when its field is non-null and non-empty, so a row
        // shows anywhere from zero to four tags.
        for (index in 0 until 5) {
            when (index) {
                0 -> {
                    // Weight is shown as the raw sg_weight text with the 吨 suffix appended.
                    if (!item.base_info?.sg_weight.isNullOrEmpty()) {
                        //货物重量
                        llTags.addView(
                            LayoutInflater.from(llTags.context)
                                .inflate(
                                    R.layout.item_tag_text,
                                    holder.getView<ViewGroup>(R.id.ll_tags),
                                    false
                                )
                                .run {
                                    (this as TextView).text = "${item.base_info?.sg_weight}吨"
                                    // inflate with attachToRoot false returns the new TextView
                                    // itself, not the parent, so the cast holds and run hands that
                                    // view to addView.
                                    this
                                },
                        )
                    }
                }
                1 -> {
                    if (!item.base_info?.sg_class_name.isNullOrEmpty()) {
                        llTags.addView(
                            LayoutInflater.from(llTags.context)
                                .inflate(
                                    R.layout.item_tag_text,
                                    holder.getView<ViewGroup>(R.id.ll_tags),
                                    false
                                )
                                .run {
                                    (this as TextView).text =
                                        "${item.base_info?.sg_class_name}"
                                    this
                                },
                        )
                    }
                }
                2 -> {
                    if (!item.base_info?.sg_name.isNullOrEmpty()) {
                        //货物名称
                        llTags.addView(
                            LayoutInflater.from(llTags.context)
                                .inflate(
                                    R.layout.item_tag_text,
                                    holder.getView<ViewGroup>(R.id.ll_tags),
                                    false
                                )
                                .run {
                                    (this as TextView).text = "${item.base_info?.sg_name}"

                                    this
                                },
                        )

                    }
                }
                3 -> {
                    if (!item.base_info?.truck_class_name.isNullOrEmpty()) {
                        //车辆类型，只显示第一个
                        llTags.addView(
                            LayoutInflater.from(llTags.context)
                                .inflate(
                                    R.layout.item_tag_text,
                                    holder.getView<ViewGroup>(R.id.ll_tags),
                                    false
                                )
                                .run {
                                    val truck_class_name = item.base_info?.truck_class_name
                                    // Only the first comma-separated entry is shown: for example
                                    // "A,B" splits to [A, B] and the tag reads A, while a value
                                    // without a comma shows unchanged.
                                    val split = truck_class_name?.split(",")
                                    (this as TextView).text = if (!split.isListEmpty()) split?.get(0)
                                        ?: item.base_info?.truck_class_name else item.base_info?.truck_class_name

                                    this
                                },
                        )

                    }
                }
            }
        }
        //判断是否是自己发布的
        if (item.base_info?.desensitization?:0 == 0 && (item.base_info?.is_self?:0 == 1)){
            // Reached only when desensitization is null or 0 and is_self is 1; elvis binds tighter
            // than ==, so a null field counts as 0.
            when (item.status_info?.sg_status) {
                // Status 30 shows only the end button, labelled 下架; 40 shows both buttons, with
                // the end one labelled 编辑; any other status, null included, hides both.
                30 -> {
                    holder.setGone(R.id.tv_click_start, true)
                        .setGone(R.id.tv_click_end, false)
                        .setText(
                            R.id.tv_click_end,
                            "下架"
                        )
                }
                40 -> {
                    holder.setGone(R.id.tv_click_start, false)
                        .setGone(R.id.tv_click_end, false)
                        .setText(R.id.tv_click_end, "编辑")
                }
                else -> {
                    holder.setGone(R.id.tv_click_start, true)
                        .setGone(R.id.tv_click_end, true)
                }
            }
            // The item's own posts show the state, hide the publisher and show no order number.
            holder.setGone(R.id.tv_order_state, false).setGone(R.id.tv_publisher, true)
                .setText(R.id.tv_number, "")
        } else {
            // Other posts hide the state, show the order number and publisher, and hide the start
            // and end buttons.
            holder.setGone(R.id.tv_order_state, true)
                .setText(
                    R.id.tv_number,
                    "订单编号:${item.base_info?.sg_number}"
                )
                .setGone(R.id.tv_publisher,false)
                .setText(R.id.tv_publisher,"发布人：${item.base_info?.create_user_name}")
                .setGone(R.id.tv_click_start, true)
                .setGone(R.id.tv_click_end, true)
        }
    }

}
