/*
 * Binds one order to each row of the selectable order list: a source label, the order number,
 * route and distance, contact, loading time and place, status, a hazard-class icon, a strip of
 * tags, and a checkbox image. convert reads base_info, the first address_info entry, carrier_info
 * and status_info through null-safe calls. The checkbox follows the chick flag that the activity
 * sets. getItemViewType gives each filled position its own view type, so holders are not shared
 * between positions.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OrderListBean

class AssociatedOrderListAdapter: BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_associated_order) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // Here `it` is base_info and may be null. A null base_info fails the sg_add_way == 1 test,
        // so that row gets the second label and background.
        item.base_info.let {
            // The distance is hidden only when sg_add_way is not 1 and the distance parses to 0.
            // For example, way 2 with "0" hides it, way 2 with "12" or a value that is not a
            // number shows it, and way 1 always shows it.
            holder.setText(
                R.id.tv_tip,
                if (it?.sg_add_way == 1) "发布货源" else "派单发货"
            )
                .setBackgroundResource(
                    R.id.tv_tip,
                    if (it?.sg_add_way == 1) R.drawable.bg_log_rounded_top_button_f36f20 else R.drawable.bg_log_rounded_top_button_5576fa
                )
                .setText(R.id.tv_copy, "订单编号：${item.base_info?.order_number}")
                .setText(R.id.tv_start_city, item.address_info?.get(0)?.from_city)
                .setText(R.id.tv_end_city, item.address_info?.get(0)?.to_city)
                .setVisible(
                    R.id.tv_source_distance,
                    !(it?.sg_add_way != 1 && item.address_info?.get(0)?.distance?.toIntOrNull() == 0)
                )
                .setText(R.id.tv_source_distance, "约${item.address_info?.get(0)?.distance}km")
                .setText(
                    R.id.tv_contact,
                    "联 系 人：${item.carrier_info?.creator_contact} ${item.carrier_info?.creator_phone}"
                )
                .setText(R.id.tv_loading_time, "装货时间：${it?.load_start_time}")
                .setText(R.id.tv_state, item.status_info?.order_status_name)
            // The loading place joins province, city, town and detail of the first address with no
            // separator. It is set only when that address is non-null.
            item.address_info?.get(0)?.let { it1 ->
                holder.setText(
                    R.id.tv_loading,
                    "装货地点：${it1.from_province}${it1.from_city}${it1.from_town}${it1.from_info}"
                )
            }


                // DiskCacheStrategy.ALL keeps both the fetched image and the resized image in the
                // disk cache.
                Glide.with(context)
                    .load(it?.sg_class_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getView<ImageView>(R.id.iv_dangerous_level))


            //先清除以前的View标签
            val identifyFlagLl = holder.getView<LinearLayout>(R.id.ll_tags)
            // Clearing is needed because the holder may still hold tags from an earlier convert.
            // After clearing, the childCount check below always passes.
            identifyFlagLl.removeAllViews()
            if (identifyFlagLl.childCount <= 0){
                //重新添加新的View标签
                for (index in 0 until 5) {
                    // Tags keep a fixed order of weight, class name, name, then truck class. Each
                    // tag is added only for a non-empty value, so a row with only sg_name and
                    // truck_class_name set shows two tags. The weight gets a ton suffix, so "30"
                    // becomes "30吨".
                    when (index) {
                        0 -> {
                            if (!item.base_info?.sg_weight.isNullOrEmpty()) {
                                // Inflating against ll_tags without attaching gives the tag
                                // LinearLayout layout params, and addView then attaches it exactly
                                // once.
                                val identifyFlagTv =
                                    LayoutInflater.from(identifyFlagLl.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                                identifyFlagTv.text = "${item.base_info?.sg_weight}吨"
                                identifyFlagLl.addView(identifyFlagTv)
                            }
                        }
                        1 -> {
                            if (!item.base_info?.sg_class_name.isNullOrEmpty()) {
                                val identifyFlagTv =
                                    LayoutInflater.from(identifyFlagLl.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                                identifyFlagTv.text = "${item.base_info?.sg_class_name}"
                                identifyFlagLl.addView(identifyFlagTv)
                            }
                        }
                        2 -> {
                            if (!item.base_info?.sg_name.isNullOrEmpty()) {
                                val identifyFlagTv =
                                    LayoutInflater.from(identifyFlagLl.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                                identifyFlagTv.text = "${item.base_info?.sg_name}"
                                identifyFlagLl.addView(identifyFlagTv)
                            }
                        }
                        3 -> {
                            if (!item.base_info?.truck_class_name.isNullOrEmpty()) {
                                val identifyFlagTv =
                                    LayoutInflater.from(identifyFlagLl.context).inflate(R.layout.item_tag_text, holder.getView(R.id.ll_tags), false) as TextView
                                identifyFlagTv.text = "${item.base_info?.truck_class_name}"
                                identifyFlagLl.addView(identifyFlagTv)
                            }
                        }
                    }

                }
            }
            // The image follows the chick flag on every bind, so the activity's
            // notifyDataSetChanged redraws every checkbox after a tap.
            if (item.chick){
                holder.setImageResource(R.id.iv_chick,R.mipmap.ic_cb_yes_settled)
            }else{
                holder.setImageResource(R.id.iv_chick,R.mipmap.ic_cb_no_settled)
            }

        }
    }

    /**
     * When there are no rows, the base type is used so the empty view still shows. Otherwise the
     * position itself is the type, so row 3 gets type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNullOrEmpty()) super.getItemViewType(position)
        else position
    }
}
