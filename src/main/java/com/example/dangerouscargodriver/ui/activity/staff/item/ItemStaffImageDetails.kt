/*
 * Declares a list item that inflates the staff image-details layout and holds a StaffDetailBean.
 * Its binding only calls the base DslAdapterItem binding and writes no bean data to views.
 */
package com.example.dangerouscargodriver.ui.activity.staff.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

class ItemStaffImageDetails : DslAdapterItem() {
    //查询数据
    var mStaffDetailBean: StaffDetailBean? = null

    init {
        itemTag = "ItemStaffImageDetails"
        itemLayoutId = R.layout.item_staff_image_details
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

    }

}
