/*
 * Binds the route header row of the truck source details list, and the result depends on whether
 * the activity's intent carries a "type" extra. With the extra, the state slot shows the creation
 * time in grey, and the unit slot shows the expected price when it is a positive whole number.
 * Without the extra, the state slot shows a status label and the unit slot is hidden. Start and
 * end city names are set in both cases.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.gone

internal class RouteItemRender(
    private val activity: TruckSourceDetailsActivity,
    private val model: TruckSourceModel
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {

        if (activity.intent.getStringExtra("type") != null) {
            itemHolder.tv(R.id.tv_state)?.apply {
                text = model.createTime
                setTextColor(ContextCompat.getColor(activity, R.color.c_999999))
            }

        } else {
            itemHolder.tv(R.id.tv_state)?.apply {
                // Status 1, 2 and 3 get the published, taken down and expired labels. Any other
                // value leaves the text empty.
                text = when (model.status) {
                    1 -> {
                        "发布中"
                    }
                    2 -> {
                        "已下架"
                    }
                    3 -> {
                        "已过期"
                    }
                    else -> {
                        ""
                    }
                }

                // Only status 1 gets the orange colour; every other status, including unknown
                // ones, is grey.
                setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (model.status == 1) R.color.color_FF7F2F else R.color.c_666666
                    )
                )
            }
        }



        if (activity.intent.getStringExtra("type") != null) {

            // This uses the same rule as ExpectPriceItemRender. "300" with unit 1 shows "300元/车",
            // while a null, non-numeric, decimal or non-positive value hides the view.
            if (model.expectPrice?.toIntOrNull() == null ||
                model.expectPrice?.toIntOrNull()!! <= 0
            ) {

                itemHolder.tv(R.id.tv_unit)?.apply {
                    gone()
                }

            } else {
                itemHolder.tv(R.id.tv_unit)?.apply {
                    text = "${model.expectPrice}元/" +
                            if (model.unit == 1) ("车") else ("吨")
                }
            }
        } else {
            // Without the extra the price never appears in this row; the separate expected price
            // row added by the activity still shows it.
            itemHolder.tv(R.id.tv_unit)?.apply {
                gone()
            }
        }


        //起点与终点城市
        itemHolder.tv(R.id.tv_start_city)?.apply {
            text = model.fromCityName
        }

        itemHolder.tv(R.id.tv_end_city)?.apply {
            text = model.toCityName
        }

    }
}
