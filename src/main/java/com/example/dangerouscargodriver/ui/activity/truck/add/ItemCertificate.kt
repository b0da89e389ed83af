/*
 * A list row with two image upload slots, filled from drivingUrl and transport, whose clicks go to
 * the host's upDrivingClick and upTransport listeners. Each bind sets a 20dp bottom inset, wires
 * both listeners and loads each URL that passes dlcIsNotEmpty. Payloads then refresh one slot
 * without that check.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout

class ItemCertificate : DslAdapterItem() {

    /**
     * # 以下为寄存的缓存数据
     *
     * 运输证
     */

    var transport: String? = null

    /**
     * # 以下为寄存的缓存数据
     *
     * 行驶证
     */
    var drivingUrl: String? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The inset is converted from dp to pixels on every bind, so the gap under the row follows
        // the screen density.
        itemBottomInsert = SizeUtils.dp2px(20f)
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_driving)?.setOnClickListener(upDrivingClick)
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_transport)?.setOnClickListener(upTransport)

        if (drivingUrl.dlcIsNotEmpty()){
            itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_driving)?.setImageSrc(drivingUrl)
        }

        if (transport.dlcIsNotEmpty()){
            itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_transport)?.setImageSrc(transport)
        }

        payloads.apply {
            // A when runs only its first matching branch, so if one payload list carries both
            // update keys, only the driving slot is refreshed here. The unconditional loads above
            // have already run either way.
            when {
                containsPayload("update_rl_up_driving") -> {
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_driving)?.setImageSrc(drivingUrl)
                }

                containsPayload("update_rl_up_transport")-> {
                    itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_transport)?.setImageSrc(transport)
                }
            }
        }
    }

    var upDrivingClick: View.OnClickListener? = null
    var upTransport: View.OnClickListener? = null

    init {
        itemTag = "ItemCertificate"
        itemLayoutId = R.layout.item_certificate
    }
}
