/*
 * Shows a titled card of selectable service options as wrapping chips backed by
 * DeliveryServiceAdapter. The type string picks the title, distributionService fills the adapter,
 * and tapping a chip flips its isChick flag and redraws only that position. An "update_list"
 * payload forces every chip to redraw.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.company.adapter.DeliveryServiceAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A type other than "Repair", "Transport" or "Delivery" leaves the title text as the layout has
 * it.
 */
class DeliveryServiceItem( var distributionService: ArrayList<SgClass>?,var type:String = "Delivery") : DslAdapterItem() {
    init {
        itemTag = "PublishingServiceActivity_tow"
        itemLayoutId = R.layout.item_delivery_service
    }
    /**
     * Held on the item so each chip's isChick state stays in the adapter's data across rebinds.
     */
    var mDeliveryServiceAdapter: DeliveryServiceAdapter = DeliveryServiceAdapter()

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        when (type){
            "Repair" -> itemHolder.tv(R.id.tv_title)?.text = "维修服务"
            "Transport" -> itemHolder.tv(R.id.tv_title)?.text = "运输服务"
            "Delivery" -> itemHolder.tv(R.id.tv_title)?.text = "配送服务"
        }
        itemHolder.rv(R.id.rv_list)?.apply {
            // Wrap plus ROW lays chips left to right and moves to a new line when the width runs
            // out.
            val flexboxLayoutManager = FlexboxLayoutManager(this.context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP //是否换行
            flexboxLayoutManager.alignItems = AlignItems.STRETCH //对齐项目
            flexboxLayoutManager.flexDirection = FlexDirection.ROW //方向
            layoutManager = flexboxLayoutManager
            adapter = mDeliveryServiceAdapter
        }

        // Set on every bind, replacing the previous listener; a chip with isChick false becomes
        // true and back on the next tap.
        mDeliveryServiceAdapter.setOnItemClickListener { adapter, view, position ->
            mDeliveryServiceAdapter.data[position].isChick = !mDeliveryServiceAdapter.data[position].isChick
            mDeliveryServiceAdapter.notifyItemChanged(position)
        }

        // A null or empty list skips setList, so the adapter keeps whatever data it already had.
        if (distributionService.dlcIsNotEmpty()) {
            mDeliveryServiceAdapter.setList(distributionService)
        }

        // Redraws all chips so isChick changes made elsewhere in the data show up.
        if (payloads.containsPayload("update_list")) {
            mDeliveryServiceAdapter.notifyDataSetChanged()
        }
    }
}
