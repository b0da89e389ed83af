/*
 * Binds a MatchingTruckSourceModel into the shared cargo row layout. It fills in the route cities,
 * a " | "-joined summary of truck class, weight in tons and cargo class, an optional price, one
 * start-time chip and the truck class image. Rows are recycled, so convert rebuilds the time row
 * on every bind.
 */
package com.example.dangerouscargodriver.ui.activity.recommended

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

/**
 * 车源展示
 * */
class RecommendedTruckAdapter :
    BaseQuickAdapter<MatchingTruckSourceModel, BaseViewHolder>(R.layout.item_sg_list_home) {
    /**
     * Runs for every row bound or rebound.
     */
    override fun convert(holder: BaseViewHolder, item: MatchingTruckSourceModel) {
        //设置文本
        with(holder) {
            // The price is hidden when dlcIsEmpty reports it empty or when
            // formDoubleGreaterThanZero rejects the parsed value, and text like "abc" parses to
            // null. A price of "350" with unit 1 shows "350元/车"; any other unit shows "350元/吨".
            holder.setText(R.id.tv_start_address, item.fromCityName)
                .setText(R.id.tv_end_address, item.toCityName)
                .setText(R.id.tv_message,
                    arrayOf(
                        item.truckClass,
                        "${item.weight}吨",
                        item.sgClass
                    ).joinToString(" | ")
                )
                .setGone(
                    R.id.tv_money,
                    dlcIsEmpty(item.expectPrice) || !item.expectPrice?.toDoubleOrNull()
                        .formDoubleGreaterThanZero()
                )
                .setText(R.id.tv_money,
                    "${item.expectPrice}元/${if (item.unit == 1) "车" else "吨"}")
                .setGone(R.id.view_more, true)
                .setGone(R.id.view_more_one, true)
            // Removes any line limit so the full summary is shown.
            getView<TextView>(R.id.tv_message).maxLines = Int.MAX_VALUE
            //时间
            getView<LinearLayout>(R.id.ll_time).apply {
                // A recycled row still holds the previous item's chip, so it is cleared before
                // adding a new one.
                removeAllViews()
                TextView(this.context).apply {
                    text = item.startTime.toString()
                    textSize = 12f
                    maxLines = 1
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.color_333333
                        )
                    )
                    setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(1f), SizeUtils.dp2px(5f), SizeUtils.dp2px(1f))
                    setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
                }.also {
                    // The margin is set after addView because LinearLayout only assigns
                    // LinearLayout.LayoutParams to a child that arrives without any.
                    addView(it)
                    (it.layoutParams as LinearLayout.LayoutParams).setMargins(SizeUtils.dp2px(5f), 0, 0, 0)
                }
            }
        }
        //展示车型图标
        holder.getView<ImageView>(R.id.iv_icon).apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // -1 is ConstraintLayout's unset value, so this drops the icon's bottom
                // constraint.
                bottomToBottom = -1
            }.also {
                // Reassigning the params applies the changed constraint to the view.
                layoutParams = it
            }

            val iconUrl = item.truckClassImg
            val request = ImageRequest.Builder(context)
                .data(iconUrl)
                .target(this)
                .transformations(RoundedCornersTransformation(8f))
                .scale(Scale.FILL)
                .build()
            // The load is queued asynchronously, with the icon view as target, corners rounded by
            // 8 and the image scaled to fill.
            Coil.imageLoader(context).enqueue(request)


        }
    }

}
