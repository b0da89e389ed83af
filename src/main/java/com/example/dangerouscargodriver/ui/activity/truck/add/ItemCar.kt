/*
 * A list row with one vehicle photo slot: each bind wires the host's upCar listener and loads
 * carImage into the slot when dlcIsNotEmpty passes, and the payload "update_rl_up_car" reloads it
 * again.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout

class ItemCar : DslAdapterItem() {

    var carImage: String? = null
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_car)?.setOnClickListener(upCar)
        if (carImage.dlcIsNotEmpty()) {
            itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_car)?.setImageSrc(carImage)
        }
        // This payload path skips the dlcIsNotEmpty check, so whatever carImage holds, even null,
        // is handed to setImageSrc.
        if (payloads.containsPayload("update_rl_up_car")) {
            itemHolder.v<ImageViewUpNoHintLayout>(R.id.rl_up_car)?.setImageSrc(carImage)
        }
    }

    var upCar: View.OnClickListener? = null

    init {
        itemTag = "ItemCar"
        itemLayoutId = R.layout.item_car_image
    }
}
