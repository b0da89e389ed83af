/*
 * Binds one truck-source row for a DslAdapter list: the item holds a TruckSourceModel and fills a
 * fixed layout from it on every bind. onItemBind writes the route, a " | " joined summary and an
 * optional price, hides two "more" views, rebuilds the start-time label and loads the truck image
 * with Coil. All view changes are redone on each bind, so a recycled view holder shows nothing
 * from the row it showed before.
 */
package com.example.dangerouscargodriver.ui.activity.recommended.item

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

class TruckSourceHallHomeItem(var item: TruckSourceModel?) : DslAdapterItem() {

    init {
        itemTag = "TruckSourceHallHomeItem"
        itemLayoutId = R.layout.item_sg_list_home

        // Rows with the same tid share a view type. With no tid, a random value from
        // 0..Int.MAX_VALUE is used, so such a row almost never shares a type with another row.
        itemViewType = item?.tid ?: (0..Int.MAX_VALUE).random()
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // 设置地址信息
        itemHolder.tv(R.id.tv_start_address)?.text = item?.fromCityName
        itemHolder.tv(R.id.tv_end_address)?.text = item?.toCityName
        // For example, truckClass "A", weight "10" and sgClass "B" give "A | 10吨 | B".
        itemHolder.tv(R.id.tv_message)
            ?.text = arrayListOf(
            item?.truckClass,
            item?.weight + "吨",
            item?.sgClass
        ).joinToString(" | ")
        itemHolder.tv(R.id.tv_money)?.let {
            // The price is shown only when the raw string passes dlcIsNotEmpty and its parsed
            // double passes formDoubleGreaterThanZero. A string that does not parse passes null to
            // the second check.
            it.visibleOrGone(
                dlcIsNotEmpty(item?.expectPrice) && formDoubleGreaterThanZero(item?.expectPrice?.toDoubleOrNull()))

            // Only unit 1 means per truck ("车"). Any other value, null included, reads as per ton,
            // for example "500元/吨".
            it.text = "${item?.expectPrice}元/${if (item?.unit == 1)"车" else "吨"}"
        }
        itemHolder.view(R.id.view_more)?.gone()
        itemHolder.view(R.id.view_more_one)?.gone()

        itemHolder.tv(R.id.tv_message)?.apply {
            // Lifts the line limit so the whole summary wraps instead of being cut off.
            maxLines = Int.MAX_VALUE
        }


        // 设置时间标签
        itemHolder.v<LinearLayout>(R.id.ll_time)?.apply {
            // Needed because holders are recycled; without it each bind would add one more time
            // label.
            removeAllViews() // 清除之前添加的所有子视图
            // 创建新的时间视图
            val timeView = TextView(itemHolder.context).apply {
                text = item?.startTime.toString()
                textSize = 12f
                maxLines = 1
                setTextColor(ContextCompat.getColor(itemHolder.context, R.color.color_333333))
                setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(1f), SizeUtils.dp2px(5f), SizeUtils.dp2px(1f))
                setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }
            // 添加到布局
            addView(timeView)

            (timeView.layoutParams as LinearLayout.LayoutParams).apply {
                // The LinearLayout's layout params exist only after addView, so the 5dp left
                // margin is set after adding the view.
                setMargins(SizeUtils.dp2px(5f),0,0,0)
            }


        }

        // 设置车辆图标


        itemHolder.v<ImageView>(R.id.iv_icon)?.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // 清除底部约束
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            // Assigning the params back applies the cleared bottom constraint to the layout.
            this.layoutParams = layoutParams
            val url = item?.truckClassImg
            val target = this // ImageView

            // 获取全局的ImageLoader
            val imageLoader = Coil.imageLoader(target.context)

            // 构建请求
            val request = ImageRequest.Builder(target.context)
                .data(url) // 图片URL
                .target(target) // 目标ImageView
                .transformations(RoundedCornersTransformation(8f)) // 圆角变换
                .scale(Scale.FILL) // 缩放到填满
                .build()

            // 发起图片加载
            imageLoader.enqueue(request)

        }

        // 设置底部间距
        itemBottomInsert = SizeUtils.dp2px(15f)


    }



}
