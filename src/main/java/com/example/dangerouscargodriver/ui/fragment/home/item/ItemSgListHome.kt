/*
 * Binds one truck-source row from the TruckSourceModel passed to the constructor. Each bind fills
 * the route cities and a summary line, then a price label whose visibility depends on expectPrice.
 * It then rebuilds the departure-time label, loads the truck class image and sets the bottom
 * spacing, so replacing item and rebinding refreshes the whole row.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import androidx.core.content.ContextCompat
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.visible
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import android.widget.LinearLayout
import android.widget.TextView

class ItemSgListHome(var item: TruckSourceModel) : DslAdapterItem() {

    init {
        itemTag = "ItemSgListHome"

        itemLayoutId = R.layout.item_sg_list_home
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_start_address)?.text = item.fromCityName
        itemHolder.tv(R.id.tv_end_address)?.text = item.toCityName
        // Joins truck class, weight with a ton suffix and sg class, so a weight of 20 gives a
        // middle part of 20吨.
        itemHolder.tv(R.id.tv_message)?.text =
            arrayListOf(item.truckClass, "${item.weight}吨", item.sgClass).joinToString(" | ")
        itemHolder.tv(R.id.tv_money)?.let {
            // Shown only when both helper checks accept expectPrice; the text below is set either
            // way.
            it.visible(
                item.expectPrice.dlcIsNotEmpty() &&
                    item.expectPrice?.toDoubleOrNull().formDoubleGreaterThanZero()
            )
            // Unit 1 prices per vehicle; any other value, null included, prices per ton, so
            // expectPrice 3000 with unit 1 gives ¥3000/车.
            val unitStr = when (item.unit) {
                1 -> "车"
                else -> "吨"
            }
            it.text = "¥${item.expectPrice}/$unitStr"
        }
        itemHolder.tv(R.id.tv_message)?.maxLines = Int.MAX_VALUE
        itemHolder.v<LinearLayout>(R.id.ll_time)?.let {
            // The holder is reused across rows, so clearing first keeps one time label instead of
            // adding another on every bind.
            it.removeAllViews()
            val textView = TextView(itemHolder.context).apply {
                text = "发车时间  ${item.startTime}"
                textSize = 12f
                maxLines = 1
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                setPadding(
                    SizeUtils.dp2px(5f), SizeUtils.dp2px(1f),
                    SizeUtils.dp2px(5f), SizeUtils.dp2px(1f)
                )
                setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }
            // Adding the view first lets the LinearLayout give it LinearLayout.LayoutParams, which
            // the margin line below casts to.
            it.addView(textView)
            (textView.layoutParams as LinearLayout.LayoutParams).setMargins(SizeUtils.dp2px(5f), 0, 0, 0)

        }

        itemHolder.img(R.id.iv_icon)?.load(item.truckClassImg) {
            transformations(RoundedCornersTransformation(8f))
            scale(Scale.FILL)
        }
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
