/*
 * Binds each OrderListBean into an item_order row: a banner chosen by how the cargo was added, the
 * route cities, a freight and payment label, a contact line, an address and time line, a
 * hazard-class icon, a row of tag chips and an action area. Most steps write into the same few
 * views in sequence, so a later step can overwrite what an earlier one set, with tv_money being
 * the main case. The staffId and tid given at construction switch the row into a reduced mode that
 * hides money, payment state and the action area. Otherwise a BaseOrderChick fills ll_chick and
 * sends its clicks back through onChick. The contact line also depends on the role of the current
 * user, read from the app-level view model.
 */
package com.example.dangerouscargodriver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.base.BaseOrderChick
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * onChick receives the string and item that BaseOrderChick's callback supplies. staffId and tid
 * are vars and are read again on every bind, so changing them only affects rows bound afterwards.
 */
class OrderManagerListAdapter(
    var onChick: (String, OrderListBean) -> Unit,
    var staffId: String?, var tid: String?
) :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order) {

    /**
     * Every row gets its own view type equal to its position, so a recycled holder is only handed
     * back to the same position. The tag row below is cleared and refilled on every bind.
     */
    override fun getItemViewType(position: Int): Int {
        // With no data, the base adapter's own view type is used. Otherwise the type equals the
        // position, so position 3 gets type 3 and there is one type per bound row.
        return if (data.isEmpty()) {
            super.getItemViewType(position)
        } else {
            position
        }
    }

    /**
     * Empties the action container before the holder goes back to the pool, so the children from
     * the previous bind do not remain when the holder is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Any exception from looking up or clearing ll_chick is swallowed, so recycling always
        // completes.
        try {
            holder.getView<LinearLayout>(R.id.ll_chick).removeAllViews()
        } catch (_: Exception) {
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val tv_tip = holder.getView<TextView>(R.id.tv_tip)
        // sg_add_way sets the banner's text, background and text colour together. A null or
        // unlisted value sets none of them, so the banner keeps whatever it last showed.
        when (item.base_info?.sg_add_way) {
            1 -> {
                tv_tip.text = "发布货源"
                tv_tip.setBackgroundResource(R.drawable.bg_log_rounded_top_button_ff7f2f)
                tv_tip.setTextColor(ContextCompat.getColor(tv_tip.context, R.color.white))
            }
            2 -> {
                // order_type appends a suffix to the label. For example, sg_add_way 2 with
                // order_type 3 shows the label followed by "-专线". Any other order_type adds
                // nothing.
                tv_tip.text = "派单发货${
                    when (item.base_info?.order_type) {
                        1 -> "-自有"
                        2 -> "-外协"
                        3 -> "-专线"
                        else -> ""
                    }
                }"
                tv_tip.setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffe500)
                tv_tip.setTextColor(ContextCompat.getColor(tv_tip.context, R.color.color_333333))
            }
            3 -> {
                tv_tip.text = "合同派单"
                tv_tip.setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffa700)
                tv_tip.setTextColor(ContextCompat.getColor(tv_tip.context, R.color.white))
            }
        }
        // The state label is blanked when dlcIsNotEmpty(staffId) holds. Both city fields come from
        // the first entry of address_info.
        holder.setText(
            R.id.tv_order_state,
            if (dlcIsNotEmpty(staffId)) "" else item.status_info?.order_status_name
        )
            .setText(R.id.tv_start_city, item.address_info?.get(0)?.from_city)
            .setText(R.id.tv_end_city, item.address_info?.get(0)?.to_city)
            .also {
                // When shipper_carrier is 2 and commission_rate is non-empty, the net figure is
                // shown. For example, freight_netting 950 gives "¥950". In every other case
                // freight is shown. The payment step below can still replace tv_money.
                if (item.base_info?.shipper_carrier == 2 && dlcIsNotEmpty(item.payment_info?.commission_rate)) {
                    it.setText(R.id.tv_money, "¥${item.payment_info?.freight_netting}")
                } else {
                    it.setText(R.id.tv_money, "¥${item.payment_info?.freight}")
                }

            }
            .setText(
                R.id.tv_contact,
                when (getAppViewModel().mUserInfo.value?.roleInfo?.roleId) {
                    "33", "34" -> {
                        // Only roles "33" and "34" see a shipper or creator contact; every other
                        // role sees the driver. For those two roles, sg_add_way 1 picks the
                        // shipper contact and any other value picks the creator. A missing name or
                        // phone prints "-". replaceSpan applies the grey HighlightSpan to the
                        // prefix label only, so the name and phone keep the default colour.
                        if (item.base_info?.sg_add_way == 1 && item.base_info?.sg_add_way != null) {
                            "货  主:${item.base_info?.sg_contact ?: "-"} ${item.base_info?.sg_contact_phone ?: "-"}".replaceSpan(
                                "货  主:") {
                                HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                            }
                        } else {
                            "录  单  员:${item.base_info?.creator_contact ?: "-"} ${item.base_info?.creator_phone ?: "-"}".replaceSpan(
                                "录  单  员:") {
                                HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                            }
                        }
                    }
                    else -> {
                        "驾  驶  员：${item.carrier_info?.driver_name ?: "-"} ${item.carrier_info?.driver_phone ?: "-"}".replaceSpan(
                            "驾  驶  员：") {
                            HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                        }
                    }
                }
            )
            .apply {
                // The branches are tried in priority order and run after the freight text, so they
                // win over it. settlement_method 4 replaces the amount with a text label and hides
                // the payment state. Otherwise, payment_form 1 shows the online-payment label and
                // keeps the amount.
                if (item.payment_info?.settlement_method == 4) {
                    this.setText(R.id.tv_money, "工资结算").setGone(R.id.tv_pay_state, true)
                } else if (item.payment_info?.payment_form == 1) {
                    this.setText(R.id.tv_pay_state, "线上支付")
                        .setVisible(R.id.tv_pay_state, true)
                } else {
                    // For cargo added with sg_add_way 1 that is not settled online, the amount
                    // becomes a fixed text and the payment state is hidden.
                    if (item.base_info?.sg_add_way == 1 && item.base_info?.sg_add_way != null) {
                        this.setText(R.id.tv_money, "电议").setGone(R.id.tv_pay_state, true)
                    } else {
                        // Channel 0 hides the payment state and resets tv_money to freight, even
                        // where the net figure was chosen above. Channels 2 and 3 show an offline
                        // label. Any other channel leaves tv_pay_state as it was.
                        when (item.payment_info?.payment_channel) {
                            0 -> {
                                setGone(R.id.tv_pay_state, true)
                                    .setText(R.id.tv_money, "¥${item.payment_info?.freight}")
                            }
                            2 -> {
                                setText(R.id.tv_pay_state, "线下支付(支付宝)")
                                    .setVisible(R.id.tv_pay_state, true)
                            }
                            3 -> {
                                setText(R.id.tv_pay_state, "线下支付(微信)")
                                    .setVisible(R.id.tv_pay_state, true)
                            }
                        }
                    }
                }
            }
            .apply {
                // The address and time lines are only touched when the first address entry exists.
                item.address_info?.get(0)?.let {
                    // In staff mode, the loading address and load_start_time are always shown,
                    // whatever the order status.
                    if (dlcIsNotEmpty(staffId)) {
                        setText(
                            R.id.tv_loading,
                            "装货地点：${it.from_province}${it.from_city}${it.from_town}${it.from_info}".replaceSpan(
                                "装货地点："
                            ) {
                                HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                            }
                        ).setGone(R.id.tv_loading, false).setText(
                            R.id.tv_loading_time,
                            "装货时间：${
                                DlcTextUtils().timeToString(
                                    item.base_info?.load_start_time,
                                    "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                            }".replaceSpan(
                                "装货时间："
                            ) {
                                HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                            }
                        )
                    } else {
                        // The ranges use Kotlin's nullable contains, so a null status matches
                        // neither range. Status 60 hides the address. Status 25 shows the loading
                        // address. Status 45, anything above 80 or null shows the unloading
                        // address.
                        if (item.status_info?.order_status in 50..80) {
                            setGone(R.id.tv_loading, true)
                        } else {
                            setText(
                                R.id.tv_loading, if (item.status_info?.order_status in 0..29)
                                    "装货地点：${it.from_province}${it.from_city}${it.from_town}${it.from_info}".replaceSpan(
                                        "装货地点："
                                    ) {
                                        HighlightSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_999999
                                            )
                                        )
                                    } else "卸货地点：${it.to_province}${it.to_city}${it.to_town}${it.to_info}".replaceSpan(
                                    "卸货地点："
                                ) {
                                    HighlightSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.c_999999
                                        )
                                    )
                                }
                            ).setGone(R.id.tv_loading, false)
                        }
                        // The time line is chosen by exact status, not by range. Statuses 10, 15
                        // and 20 and any unlisted status, including null, show load_start_time.
                        // Status 50 shows complete_time. Statuses 60, 70 and 80 show failure_time.
                        // Statuses 30 and 40 blank the line.
                        setText(
                            R.id.tv_loading_time, when (item.status_info?.order_status) {
                                10, 15, 20 -> "装货时间：${
                                    DlcTextUtils().timeToString(
                                        item.base_info?.load_start_time,
                                        "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                                }".replaceSpan(
                                    "装货时间："
                                ) {
                                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                                }
                                // Status 50 pairs a hidden address line with the completion time.
                                50 ->
                                    "完成时间：${
                                        DlcTextUtils().timeToString(
                                            item.base_info?.complete_time,
                                            "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                                    }".replaceSpan(
                                        "完成时间："
                                    ) {
                                        HighlightSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_999999
                                            )
                                        )
                                    }
                                60, 70, 80 -> "失效时间：${
                                    DlcTextUtils().timeToString(
                                        item.base_info?.failure_time,
                                        "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                                }".replaceSpan(
                                    "失效时间："
                                ) {
                                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                                }
                                // These statuses clear the line to an empty string rather than
                                // hiding the view.
                                30, 40 -> ""
                                else -> "装货时间：${
                                    DlcTextUtils().timeToString(
                                        item.base_info?.load_start_time,
                                        "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                                }".replaceSpan(
                                    "装货时间："
                                ) {
                                    HighlightSpan(ContextCompat.getColor(context, R.color.c_999999))
                                }
                            }
                        )
                    }
                }
            }
            .apply {
                val ivDangerousLevel = holder.getView<ImageView>(R.id.iv_dangerous_level)
                // The icon comes from sg_class_icon, using the adapter's context.
                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result in
                // Glide's disk cache.
                Glide.with(context)
                    .load(item.base_info?.sg_class_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivDangerousLevel)
            }
            .apply {
                // Tags are rebuilt on every bind from the current item.
                val tagsLayout = holder.getView<LinearLayout>(R.id.ll_tags)
                tagsLayout.removeAllViews()
                // Tags are only added to an empty row
                if (tagsLayout.childCount <= 0) {
                    // The index fixes the chip order: weight (0), then sg_class_name (1), sg_name
                    // (2) and truck_class_name (3). Each chip is added only when its field is
                    // non-empty. Chips are inflated against ll_tags without attaching, so they get
                    // that parent's layout params, and are then added explicitly.
                    for (index in 0..4) {
                        when (index) {
                            1 -> {
                                if (!item.base_info?.sg_class_name.isNullOrEmpty()) {
                                    LayoutInflater.from(tagsLayout.context)
                                        .inflate(R.layout.item_tag_text,
                                            holder.getView<ViewGroup>(R.id.ll_tags),
                                            false)
                                        .let {
                                            (it as TextView).text =
                                                item.base_info?.sg_class_name.toString()
                                            tagsLayout.addView(it)
                                        }
                                }
                            }
                            2 -> {
                                if (!item.base_info?.sg_name.isNullOrEmpty()) {
                                    LayoutInflater.from(tagsLayout.context)
                                        .inflate(R.layout.item_tag_text,
                                            holder.getView<ViewGroup>(R.id.ll_tags),
                                            false)
                                        .let {
                                            (it as TextView).text =
                                                item.base_info?.sg_name.toString()
                                            tagsLayout.addView(it)
                                        }
                                }
                            }
                            3 -> {
                                if (!item.base_info?.truck_class_name.isNullOrEmpty()) {
                                    // Only the text before the first comma is shown. For example,
                                    // "A,B" gives "A", and a value with no comma is shown whole.
                                    LayoutInflater.from(tagsLayout.context)
                                        .inflate(R.layout.item_tag_text,
                                            holder.getView<ViewGroup>(R.id.ll_tags),
                                            false)
                                        .let {
                                            (it as TextView).text =
                                                item.base_info?.truck_class_name?.split(",")
                                                    ?.get(0).toString()
                                            tagsLayout.addView(it)
                                        }
                                }
                            }
                            //重量
                            0 -> {
                                // The weight chip appends the unit. For example, sg_weight "30" is
                                // shown as "30吨".
                                if (!item.base_info?.sg_weight.isNullOrEmpty()) {
                                    LayoutInflater.from(tagsLayout.context)
                                        .inflate(R.layout.item_tag_text,
                                            holder.getView<ViewGroup>(R.id.ll_tags),
                                            false)
                                        .let {
                                            (it as TextView).text =
                                                "${item.base_info?.sg_weight}吨"
                                            tagsLayout.addView(it)
                                        }
                                }
                            }
                        }
                    }
                }
            }
            .also {
                // A non-empty staffId or tid hides money, payment state and the action area,
                // overriding everything set earlier in this bind. Otherwise BaseOrderChick
                // receives the context, the item and ll_chick, and fragmentInit is called on it.
                // Its (content, item) callback is forwarded unchanged to onChick.
                if (!staffId.isNullOrEmpty() || !tid.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_money, true)
                        .setGone(R.id.tv_pay_state, true)
                        .setGone(R.id.ll_chick, true)
                } else {
                    BaseOrderChick(
                        context, item, holder.getView(R.id.ll_chick)
                    ) { content, item ->
                        onChick.invoke(content, item)
                    }.fragmentInit()
                }
            }
            .apply {
                // The certificate view shows only when payment_form is 1, order_status is 50 and
                // trade_proof is 1; any other combination hides it. The calls chained after it
                // show ll_message only when current_user_type is 10, then fill in the creator
                // contact and the driver name.
                holder.setGone(R.id.tv_certificate,
                    !(item.payment_info?.payment_form == 1
                            && item.status_info?.order_status == 50
                            && item.trade_proof == 1)
                )
            }
            .setGone(R.id.ll_message, !(item.base_info?.current_user_type == 10))
            .setText(R.id.tv_shipper, item.base_info?.creator_contact)
            .setText(R.id.tv_carrier, item.carrier_info?.driver_name)
    }
}
