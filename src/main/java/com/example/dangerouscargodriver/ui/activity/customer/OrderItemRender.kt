/*
 * Binds one OrderListBean into an item_order_list row for DslAdapter. Each text view is filled
 * from the base, carrier, address and status parts of the bean, with "-" where some values are
 * null. A FlowLayout is rebuilt with up to four tags. The pay state, money and danger-level views
 * are hidden, and the row's bottom inset is set on every bind.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.view.LayoutInflater
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.FlowLayout

/**
 * Matches DslAdapter's bind callback signature, so an instance can be assigned to
 * itemBindOverride. It keeps the item it belongs to so it can set that item's spacing.
 */
class OrderItemRender(private val data: OrderListBean,private val dslItem:DslAdapterItem): (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // Each lookup may return null, and let then skips that view rather than failing.
        itemHolder.tv(R.id.tv_copy)?.let {
            it.text = "订单编号：${data.base_info?.order_number ?: "-"}"
        }
        itemHolder.tv(R.id.tv_contact)?.let {
            it.text = "驾驶员: ${data.carrier_info?.driver_name ?: "-"} " +
                    "${data.carrier_info?.driver_phone ?: "-"}"
        }
        itemHolder.tv(R.id.tv_start_city)?.let {
            // The route and the distance below use only the first address entry; any further
            // entries are ignored.
            it.text = data.address_info?.get(0)?.from_city
        }
        itemHolder.tv(R.id.tv_end_city)?.let {
            it.text = data.address_info?.get(0)?.to_city
        }
        itemHolder.tv(R.id.tv_distance)?.let {
            // The distance is shown only when dlcIsNotEmpty accepts it, with a prefix and a km
            // unit, so "120" becomes "约120km"; otherwise the view is removed from layout.
            if (dlcIsNotEmpty(data.address_info?.get(0)?.distance)) {
                it.text = "约${data.address_info?.get(0)?.distance}km"
                it.visible()
            }else
                it.gone()
        }
        itemHolder.tv(R.id.tv_loading)?.let {
            it.text = "车      辆: ${data.carrier_info?.truck_no}"
        }
        itemHolder.tv(R.id.tv_loading_time)?.let {
            it.text = "完成时间: ${data.base_info?.complete_time ?: "-"}"
        }
        itemHolder.tv(R.id.tv_order_state)?.let {
            it.text = data.status_info?.order_status_name
        }
        // Views are recycled, so the old tags are cleared first; without this, tags from a
        // previously bound order would remain.
        itemHolder.v<FlowLayout>(R.id.ll_tags)?.let { flowLayout ->
            flowLayout.removeAllViews()
            (0..4).forEach { index ->
                when (index) {
                    // The index order fixes the tag order: weight, goods class, goods name, truck
                    // class. Index 4 matches no branch and adds nothing.
                    0 -> {
                        // Null or empty fields add no tag, so a row can show zero to four tags. A
                        // weight of "30" gives "30吨".
                        if (!data.base_info?.sg_weight.isNullOrEmpty()) {
                            // Inflated with attachToRoot false so the FlowLayout's layout params
                            // apply, then added explicitly.
                            val tags = LayoutInflater.from(flowLayout.context)
                                .inflate(R.layout.item_tag_text, flowLayout, false) as TextView
                            tags.text = "${data.base_info?.sg_weight}吨"
                            flowLayout.addView(tags)
                        }
                    }
                    1 -> {
                        if (!data.base_info?.sg_class_name.isNullOrEmpty()) {
                            val tags = LayoutInflater.from(flowLayout.context)
                                .inflate(R.layout.item_tag_text, flowLayout, false) as TextView
                            tags.text = data.base_info?.sg_class_name.toString()
                            flowLayout.addView(tags)
                        }
                    }
                    2 -> {
                        if (!data.base_info?.sg_name.isNullOrEmpty()) {
                            val tags = LayoutInflater.from(flowLayout.context)
                                .inflate(R.layout.item_tag_text, flowLayout, false) as TextView
                            tags.text = data.base_info?.sg_name.toString()
                            flowLayout.addView(tags)
                        }
                    }
                    3 -> {
                        if (!data.base_info?.truck_class_name.isNullOrEmpty()) {
                            // Only the first comma-separated class is shown, so "A,B" gives a tag
                            // "A".
                            val split = data.base_info?.truck_class_name?.split(",")
                            if (!split.isNullOrEmpty()) {
                                val tags = LayoutInflater.from(flowLayout.context)
                                    .inflate(R.layout.item_tag_text, flowLayout, false) as TextView
                                tags.text = split[0]
                                flowLayout.addView(tags)
                            }
                        }
                    }
                }
            }
        }
        // This view, the money and the level icon are hidden on every bind, so the layout never
        // shows them in this list.
        itemHolder.tv(R.id.tv_pay_state)?.let {
            it.gone()
        }
        itemHolder.tv(R.id.tv_money)?.let {
            it.gone()
        }
        itemHolder.img(R.id.iv_dangerous_level)?.let {
            it.gone()
        }
        // DslItemDecoration, attached in the activity, reads this value to leave a 10dp gap below
        // each order row.
        dslItem.itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
