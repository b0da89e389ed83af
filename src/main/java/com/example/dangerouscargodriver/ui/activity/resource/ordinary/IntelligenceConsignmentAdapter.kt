/*
 * Binds InfoX rows into a list item showing route, state, time and a row of tag chips. Each bind
 * either fills every view from the item or, when the item has no areas, blanks them all. Because
 * holders are reused, tags are rebuilt from scratch on each bind rather than appended. Date text
 * comes from installTime, which is treated as seconds and padded to milliseconds before
 * formatting.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.isListEmpty
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.utils.DlcTextUtils

import java.text.SimpleDateFormat
import java.util.Date

class IntelligenceConsignmentAdapter : BaseQuickAdapter<InfoX, BaseViewHolder>(R.layout.item_sg_data_discern) {
    override fun convert(holder: BaseViewHolder, item: InfoX) {
        // Rows with no areas are cleared instead of bound; the start address below reads index 0,
        // so at least one area is needed.
        if (!item.area_data.isListEmpty()) {
            val areaList = item.area_data
            // The end address and arrow are hidden unless there are at least two areas, so one
            // area shows only the start address.
            holder.setGone(R.id.tv_end_address, areaList == null || areaList.size < 2)
                .setGone(R.id.iv_arrow, areaList == null || areaList.size < 2)
            // Area names are expected to contain a space; the second space-separated token is
            // shown, so "A B C" displays "B", and a name with no space makes index 1 throw.
            if (areaList != null && areaList.size >= 2) {
                //目的
                holder.setText(R.id.tv_end_address, areaList[1].name!!.split(" ")[1])
            }
            //出发地
            val startAddressText = areaList!![0]
            // The start address uses the same token rule on the first area. The state label and
            // background both follow isPerfect. Appending "000" turns seconds into milliseconds,
            // e.g. 1700000000 becomes 1700000000000. Today's timestamps show a fixed word, and
            // others use month-day format.
            holder.setText(R.id.tv_start_address, startAddressText.name!!.split(" ")[1])
                .setText(R.id.tv_state, if (item.isPerfect) "待发布" else "待完善")
                .setBackgroundResource(
                    R.id.tv_state, if (item.isPerfect)
                        R.drawable.bg_log_rounded_left_5576fa_5
                    else
                        R.drawable.bg_log_rounded_left_ff7f2f_5
                )
                .setText(
                    R.id.tv_time,
                    if (DlcTextUtils().isThisTime(Date("${item.installTime}000".toLong()), "yyyy-MM-dd"))
                        "今天"
                    else
                        SimpleDateFormat("MM月dd号").format("${item.installTime}000".toLong())
                )
            val llTags = holder.getView<LinearLayout>(R.id.ll_tags)
            // Clearing first keeps tags from a previously bound row out of this row.
            llTags.removeAllViews()
            // The sg_name chip, when present, is always the first tag and has wider padding than
            // the others.
            if (DlcTextUtils().isNotEmpty(item.sg_name)) {
                val tv = TextView(context)
                tv.text = item.sg_name
                tv.textSize = 15f
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_FF7F2F))
                tv.setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
                tv.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(1f), SizeUtils.dp2px(8f), SizeUtils.dp2px(1f))
                llTags.addView(tv)
                // Layout params are read only after addView, which assigns default LinearLayout
                // params to a fresh TextView; reading them before adding would find none.
                val layoutParams = tv.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(10f), 0)
                tv.layoutParams = layoutParams
            }
            // Up to three more chips follow in a fixed order: core attribute, weight, first truck
            // class. Each is skipped when its source is empty.
            for (i in 0..2) {
                if (i == 0 && item?.core_attr?.name.isNullOrEmpty()) continue
                // Weight is skipped when it is missing, unparseable or not positive, so "abc" and
                // "0" add no chip, while "12.5" shows as 12.5 plus the ton suffix.
                if (i == 1 && item?.heft?.toDoubleOrNull() ?: 0.0 <= 0.0) continue
                if (i == 2) {
                    if (item?.truck_class.isNullOrEmpty()) continue
                }
                val tv = TextView(context)
                tv.text = when (i) {
                    0 -> {
                        item?.core_attr?.name
                    }
                    1 -> {
                        "${item.heft}吨"
                    }
                    2 -> {
                        // Index 0 is reachable here because the check above skips this case for a
                        // null or empty list.
                        item?.truck_class?.get(0)?.name
                    }
                    else -> {
                        ""
                    }
                }
                tv.textSize = 15f
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_FF7F2F))
                tv.setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
                tv.setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                llTags.addView(tv)
                val layoutParams = tv.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(5f), 0)
                tv.layoutParams = layoutParams
            }
        } else {
            // Rows without areas are blanked completely so nothing from a recycled holder stays
            // visible.
            holder.setText(R.id.tv_start_address, "")
                .setText(R.id.tv_state, "")
                .setBackgroundResource(R.id.tv_state, 0)
                .setText(R.id.tv_time, "")
                .setGone(R.id.tv_end_address, true)
                .setGone(R.id.iv_arrow, true)
            holder.getView<LinearLayout>(R.id.ll_tags).removeAllViews()
        }
    }
}
