/*
 * Fills the expected freight rate row of the truck source details list from a TruckSourceModel. It
 * pads the root row, gives it a rounded white background, sets the title, and then shows either
 * the price with its unit or a dash. It is used as a DslAdapterItem bind override, so invoke runs
 * on each bind.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.widget.LinearLayout
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.view.addressselector.dp2px

internal class ExpectPriceItemRender(
    private val model: TruckSourceModel,
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {

        itemHolder.v<LinearLayout>(R.id.ll_root)?.apply {
            setPadding(
                dp2px(10f), dp2px(15f), dp2px(10f), dp2px(15f)
            )

            setBackgroundResource(R.drawable.bg_log_rounded_white_15)
        }


        itemHolder.tv(R.id.tv_title)?.apply {
            text = "期望运价"
        }



        // Only positive whole numbers count: null, "abc", "0", "-5" or "12.5" show "-". "300" with
        // unit 1 shows "300元/车", and any other unit value shows "300元/吨".
        if (model.expectPrice?.toIntOrNull() == null ||
            model.expectPrice?.toIntOrNull()!! <= 0
        ) {

            itemHolder.tv(R.id.tv_content)?.apply {
                text = "-"
            }

            return
        }

        itemHolder.tv(R.id.tv_content)?.apply {
            text = "${model.expectPrice}元/" +
                    if (model.unit == 1) ("车") else ("吨")
        }

    }
}
