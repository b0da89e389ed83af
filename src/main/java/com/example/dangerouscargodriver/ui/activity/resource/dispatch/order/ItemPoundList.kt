/*
 * Adapter row for one receipt: it shows the receipt image, the truck number and the unload weight,
 * and copies each edit of the weight field into weight. When isOwn is true, the truck-number
 * label, its value and the subtract button are hidden; otherwise they are shown. The owner
 * supplies the click listeners, which are attached on each bind. Payloads "update_image" and
 * "update_truck_no" refresh the image from imageUrl or the truck text from truckNo.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ReceiptModel
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout

class ItemPoundList constructor(var isOwn: Boolean) : DslAdapterItem() {

    var model: ReceiptModel? = null

    var imageUrl: String? = null

    var truckNo: String? = null

    // The typed weight, kept here so it can be read while the row is off screen.
    var weight: String? = null

    var tvTruckNoClick: View.OnClickListener? = null

    var ivUpdateClick: View.OnClickListener? = null

    var ivSubtractClick: View.OnClickListener? = null

    init {
        itemTag = "ItemPoundList"
        itemLayoutId = R.layout.item_pound_list
    }

    override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.et(R.id.et_weight)?.itemDataAddTextChangedListener { weight = it }
        // Runs on every bind, payload binds included, so any rebind resets the weight field to the
        // model's unload_weight.
        model?.let {
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_update)?.setImageSrc(it.receipt)
            itemHolder.tv(R.id.tv_truck_no)?.text = it.truck_no
            itemHolder.et(R.id.et_weight)?.setText(it.unload_weight)
        }

        if (isOwn) {
            itemHolder.tv(R.id.tv_title_truck_no)?.gone()
            itemHolder.tv(R.id.tv_truck_no)?.gone()
            itemHolder.img(R.id.iv_subtract)?.gone()
        } else {
            itemHolder.tv(R.id.tv_title_truck_no)?.visible()
            itemHolder.tv(R.id.tv_truck_no)?.visible()
            itemHolder.img(R.id.iv_subtract)?.visible()
        }
        // Sets the bottom inset to 10 dp, converted to pixels at bind time.
        itemBottomInsert = SizeUtils.dp2px(10F)

        itemHolder.tv(R.id.tv_truck_no)?.setOnClickListener(tvTruckNoClick)
        itemHolder.v<ImageViewUpLinLayout>(R.id.iv_update)?.setOnClickListener(ivUpdateClick)
        itemHolder.img(R.id.iv_subtract)?.setOnClickListener(ivSubtractClick)
        // These run after the model block, so for a payload bind imageUrl and truckNo override the
        // model's receipt and truck_no. Because of the else-if, a bind carrying both payloads
        // refreshes only the image.
        if (payloads.containsPayload("update_image")) {
            itemHolder.v<ImageViewUpLinLayout>(R.id.iv_update)?.setImageSrc(imageUrl)
        } else if (payloads.containsPayload("update_truck_no")) {
            itemHolder.tv(R.id.tv_truck_no)?.text = truckNo
        }

    }
}
