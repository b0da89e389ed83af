/*
 * Binds one matching truck source into an item_sg_list_home row for ReleaseSuccessActivity, which
 * passes the DslAdapterItem being built so the binder can set that item's spacing. Each bind
 * writes the route cities, a message joined with " | ", an optional price, a freshly built
 * start-time chip and the rounded truck-class image, then gives the owning item a 10 dp bottom
 * inset.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.visible
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

internal class TruckSourceItemBinder constructor(
        private val model: MatchingTruckSourceModel,
        private val dslItem: DslAdapterItem
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payload: List<Any>
    ) {
        itemHolder.tv(R.id.tv_start_address)?.text = model.fromCityName
        itemHolder.tv(R.id.tv_end_address)?.text = model.toCityName
        // Example: truckClass X, weight 30 and sgClass Y give X | 30吨 | Y.
        itemHolder.tv(R.id.tv_message)?.text = arrayListOf<String?>(
                model.truckClass,   //车型
                model.weight+ "吨",    //载重
                model.sgClass
        ).joinToString(" | ")
        itemHolder.tv(R.id.tv_money)?.let {
            val hasPrice =
                model.expectPrice.let { dlcIsNotEmpty(it) && formDoubleGreaterThanZero(it?.toDoubleOrNull()) }  //是否有价格 = 价格为非空字符串 并且转换数字大于0
            it.visible(hasPrice)
            it.text = "${model.expectPrice}元/${if (model.unit == 1) "车" else "吨"}"
        }

        itemHolder.tv(R.id.tv_message)?.setMaxLines(Int.MAX_VALUE)

        itemHolder.v<LinearLayout>(R.id.ll_time)?.let { ll_time ->
            ll_time.removeAllViews()
            val modeView = TextView(itemHolder.context).apply {
                text = model.startTime.toString()
                textSize = 12f
                maxLines = 1
                setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.color_333333
                        )
                )
                setPadding(
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(1f),
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(1f)
                )
                setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }
            // The margin is set after addView because a TextView created in code has no layout
            // params until the LinearLayout assigns its own LinearLayout.LayoutParams, which is
            // the type the cast expects.
            ll_time.addView(modeView)
            ((modeView.layoutParams) as LinearLayout.LayoutParams).let { p1 ->
                p1.setMargins(SizeUtils.dp2px(5f), 0, 0, 0)
            }
        }

        itemHolder.img(R.id.iv_icon)?.apply {
            val url = model.truckClassImg
            load(url) {
                transformations(RoundedCornersTransformation(8f))
                scale(Scale.FILL)
            }
        }
        //车型图标
        itemHolder.v<ImageView>(R.id.iv_icon)?.let { ivIcon ->
            val constraintLayoutParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            // Removing the bottom constraint leaves the icon positioned by its remaining
            // constraints only.
            constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            ivIcon.layoutParams = constraintLayoutParams
            val url = model.truckClassImg
            ivIcon.load(url) {
                transformations(RoundedCornersTransformation(8f))
                scale(Scale.FILL)
            }
        }
        // dslItem is the item that created this binder, so the 10 dp inset, converted to pixels,
        // lands on this row.
        dslItem.itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
