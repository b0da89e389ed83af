/*
 * Binds each OrderListBean to an item_goods_order row in a BaseQuickAdapter list. Within convert,
 * base_info.current_user_type, sg_add_way, order_type and status_info.order_status pick which
 * contact, time label, price text and address line the row shows. Tags and action buttons are
 * rebuilt from scratch on every bind because row views are recycled. The action row is built by
 * BaseGoodsOrderChick, which receives the item and the adapter's onChick callback.
 */
package com.example.dangerouscargodriver.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.BaseGoodsOrderChick
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.FlowLayout

/**
 * onChick is not called here; it is handed unchanged to BaseGoodsOrderChick for every bound row,
 * together with that row's item.
 */
class GoodsOrderManagerListAdapter(val onChick: (String, OrderListBean) -> Unit) :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_goods_order) {
    @SuppressLint("RtlHardcoded", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // User types 3, 8 and 9 take the contact from carrier_info; every other type, including a
        // null base_info, takes it from base_info. Null fields are interpolated as the text
        // "null".
        if (item.base_info?.current_user_type == 3 || item.base_info?.current_user_type == 8 || item.base_info?.current_user_type == 9) {
            // Within those user types, add way 3 shows the driver's name and phone, and any other
            // add way shows the carrier creator's contact.
            if (item.base_info?.sg_add_way == 3) {
                holder.setText(
                    R.id.tv_contact,
                    ("联 系 人: ${item.carrier_info?.driver_name} ${item.carrier_info?.driver_phone}").replaceSpan(
                        "联 系 人:"
                    ) {
                        // replaceSpan greys only the label prefix; the name and phone after it
                        // keep the default text color.
                        HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                    })
            } else {
                holder.setText(
                    R.id.tv_contact,
                    ("联 系 人: ${item.carrier_info?.creator_contact} ${item.carrier_info?.creator_phone}").replaceSpan(
                        "联 系 人:"
                    ) {
                        HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                    })
            }
        } else {
            // For other user types, add way 3 shows the base creator's contact, and other add ways
            // show the shipper contact under a different label.
            if (item.base_info?.sg_add_way == 3) {
                holder.setText(
                    R.id.tv_contact,
                    ("联 系 人: ${item.base_info?.creator_contact} ${item.base_info?.creator_phone}").replaceSpan(
                        "联 系 人:"
                    ) {
                        HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                    })
            } else {
                holder.setText(
                    R.id.tv_contact,
                    ("货      主： ${item.base_info?.sg_contact} ${item.base_info?.sg_contact_phone}").replaceSpan(
                        "货      主："
                    ) {
                        HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                    })
            }
        }
        // Only the first entry of address_info is shown, so a non-null list is expected to hold at
        // least one address. The distance is hidden for add way 3.
        holder.setText(R.id.tv_copy, "订单编号: ${item.base_info?.order_number}")
            .setText(R.id.tv_start_city, item.address_info?.get(0)?.from_city)
            .setText(R.id.tv_end_city, item.address_info?.get(0)?.to_city)
            .setText(R.id.tv_distance, "约${item.address_info?.get(0)?.distance}km")
            .setGone(R.id.tv_distance, item.base_info?.sg_add_way == 3)
            .setText(
                R.id.tv_loading_time, when (item.status_info?.order_status) {
                    20, 30, 40 -> {
                        ""
                    }

                    50 -> {
                        ("完成时间：${
                            DlcTextUtils().timeToString(
                                item.base_info?.complete_time,
                                "yyyy-MM-dd HH:mm",
                                "MM月dd日 HH:mm"
                            )
                        }"
                                ).replaceSpan(
                            "完成时间："
                        ) {
                            HighlightSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_999999
                                )
                            )
                        }
                    }

                    60, 70, 80 -> {
                        ("失效时间：${
                            DlcTextUtils().timeToString(
                                item.base_info?.failure_time,
                                "yyyy-MM-dd HH:mm",
                                "MM月dd日 HH:mm"
                            )
                        }"
                                ).replaceSpan(
                            "失效时间："
                        ) {
                            HighlightSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_999999
                                )
                            )
                        }
                    }

                    else -> {
                        ("装货时间：${
                            DlcTextUtils().timeToString(
                                item.base_info?.load_start_time,
                                "yyyy-MM-dd HH:mm",
                                "MM月dd日 HH:mm"
                            )
                        }"
                                ).replaceSpan(
                            "装货时间："
                        ) {
                            HighlightSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_999999
                                )
                            )
                        }
                    }
                }
            )
            .setText(R.id.tv_order_state, item.status_info?.order_status_name)

        val tagScannerLayout = holder.getView<FlowLayout>(R.id.ll_tags)
        // Clearing the tags first is required; otherwise a recycled holder would keep the previous
        // order's tags and append new ones after them.
        tagScannerLayout.removeAllViews()
        // Tags are added in a fixed order: weight (with the 吨 suffix), class name, goods name,
        // then the first truck class. Each is skipped when its source field is null or empty.
        for (i in 0 until 5) {
            when (i) {
                0 -> {
                    if (item.base_info?.sg_weight.isNullOrEmpty()) {
                        continue
                    }
                    // Inflating with attachToRoot false gives the tag the FlowLayout's layout
                    // params without attaching it; addView attaches it.
                    val tv =
                        LayoutInflater.from(tagScannerLayout.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                    tv.text = "${item.base_info?.sg_weight}吨"
                    tagScannerLayout.addView(tv)
                }

                1 -> {
                    if (item.base_info?.sg_class_name.isNullOrEmpty()) {
                        continue
                    }
                    val tv =
                        LayoutInflater.from(tagScannerLayout.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                    tv.text = "${item.base_info?.sg_class_name}"
                    tagScannerLayout.addView(tv)
                }

                2 -> {
                    if (item.base_info?.sg_name.isNullOrEmpty()) {
                        continue
                    }
                    val tv =
                        LayoutInflater.from(tagScannerLayout.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                    tv.text = "${item.base_info?.sg_name}"
                    tagScannerLayout.addView(tv)
                }

                3 -> {
                    if (item.base_info?.truck_class_name.isNullOrEmpty()) {
                        continue
                    }
                    // truck_class_name holds comma-separated names and only the first is shown, so
                    // "A,B" yields the tag "A".
                    val list = item.base_info?.truck_class_name?.split(",")
                    if (list.isNullOrEmpty()) {
                        continue
                    }
                    val tv =
                        LayoutInflater.from(tagScannerLayout.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                    tv.text = list[0]
                    tagScannerLayout.addView(tv)
                }
            }
        }

        val ivDangerousLevel = holder.getView<ImageView>(R.id.iv_dangerous_level)
        // DiskCacheStrategy.ALL keeps both the original and the transformed icon on disk, so icons
        // repeated across rows are decoded from cache.
        Glide.with(context).load(item.base_info?.sg_class_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDangerousLevel)

        when (item.base_info?.order_type) {
            4 -> {
                // setVisible(false) keeps the pay-state view's space in the layout, unlike
                // setGone, so order type 4 keeps the row's alignment while showing a fixed
                // settlement label instead of a price.
                holder.setVisible(R.id.tv_pay_state, false)
                    .setText(R.id.tv_money, "工资结算")
                    .setGone(R.id.tv_money, false)
            }

            // an unset order type is shown like type 5
            5, null -> {
                holder.setVisible(R.id.tv_pay_state, true)
                    .setText(R.id.tv_pay_state, "线上支付")
                    .setVisible(R.id.tv_money, true)
                // Freight unit "2" shows a total amount. A shipper_carrier of 2 with a non-empty
                // commission_rate shows the netted freight; all other cases show the final
                // freight.
                if (item.payment_info?.freight_unit == "2") {
                    if (item.base_info?.shipper_carrier == 2) {
                        if(dlcIsNotEmpty(item.payment_info?.commission_rate)){
                            holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_netting}")
                        }else{
                            holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_final}")
                        }
                    } else {
                        holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_final}")
                    }
                } else {
                    // For other freight units, a completed order (status 50) shows the total as
                    // above. Any other status shows the per-ton rate with the 元/吨 suffix.
                    if (item.status_info?.order_status == 50) {
                        if (item.base_info?.shipper_carrier == 2) {
                            if(dlcIsNotEmpty(item.payment_info?.commission_rate)){
                                holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_netting}")
                            }else{
                                holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_final}")
                            }
                        } else {
                            holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_final}")
                        }
                    } else {
                        holder.setText(R.id.tv_money, "¥ ${item.payment_info?.freight}元/吨")
                    }
                }
            }

            else -> {
                holder.setVisible(R.id.tv_pay_state, true)
                // For other order types, payment form 1 is labelled as online payment and shows
                // the freight, netted when the commission rule above applies. Any other form shows
                // the negotiable label and hides the amount.
                if (item.payment_info?.payment_form == 1) {
                    holder.setText(R.id.tv_pay_state, "线上支付")
                        .setGone(R.id.tv_money, false)
                    if (item.base_info?.shipper_carrier == 2) {
                        if(dlcIsNotEmpty(item.payment_info?.commission_rate)){
                            holder.setText(R.id.tv_money, "¥${item.payment_info?.freight_netting}")
                        }else{
                            holder.setText(R.id.tv_money, "¥${item.payment_info?.freight}")
                        }
                    } else {
                        holder.setText(R.id.tv_money, "¥${item.payment_info?.freight}")
                    }
                } else {
                    holder.setText(R.id.tv_pay_state, "电议")
                        .setGone(R.id.tv_money, true)
                }
            }
        }

        // This block runs only when address_info is non-null and its first entry is non-null.
        // Otherwise tv_loading and tv_receipt keep the visibility left by the previously bound
        // item.
        item.address_info?.get(0)?.let {
            when (item.status_info?.order_status) {
                50 -> {
                    holder.setGone(R.id.tv_loading, true)
                        .setGone(R.id.tv_receipt, item.base_info?.order_type == 4 || item.trade_proof != 1)
                }

                else -> {
                    // `in` on a nullable Int is false for null, so a null status skips both ranges
                    // and falls through to the loading-address branch.
                    if (item.status_info?.order_status in 60..80) {
                        holder.setGone(R.id.tv_loading, true)
                            .setGone(R.id.tv_receipt, true)
                    } else if (item.status_info?.order_status in 20..40) {
                        // Statuses 20 to 40 show the unloading address; any other status outside
                        // 50 and 60 to 80 shows the loading address.
                        holder.setText(
                            R.id.tv_loading,
                            ("卸货地点：${it.to_province}${it.to_city}${it.to_town}${it.to_info}").replaceSpan("卸货地点：") {
                                HighlightSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.c_999999
                                    )
                                )
                            }
                        )
                            .setGone(R.id.tv_loading, false)
                            .setGone(R.id.tv_receipt, true)
                    } else {
                        holder.setText(
                            R.id.tv_loading,
                            ("装货地点：${it.from_province}${it.from_city}${it.from_town}${it.from_info}").replaceSpan("装货地点：") {
                                HighlightSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.c_999999
                                    )
                                )
                            }
                        )
                            .setGone(R.id.tv_loading, false)
                            .setGone(R.id.tv_receipt, true)
                    }

                }
            }
        }

        val chickLayout = holder.getView<LinearLayout>(R.id.ll_chick)
        // The button container is cleared first, for the same recycling reason as the tags.
        // onClickInit is then called on a new BaseGoodsOrderChick built from this row's item,
        // container and callback.
        chickLayout.removeAllViews()
        BaseGoodsOrderChick(chickLayout.context, item, chickLayout, onChick).onClickInit()

        // The message row is visible only for user type 10. Add way 1 swaps which contact fields
        // fill the shipper and carrier names.
        holder.setGone(R.id.ll_message, item.base_info?.current_user_type != 10)
            .setText(R.id.tv_shipper, if (item.base_info?.sg_add_way == 1) item.base_info?.sg_contact else item.base_info?.creator_contact)
            .setText(R.id.tv_carrier, if (item.base_info?.sg_add_way == 1) item.carrier_info?.creator_contact else item.carrier_info?.driver_name)
    }
}
