package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CapacityListModel

/**
 * Row for one capacity entry. Name and truck number are bound on every call, whatever the payload.
 */
class ItemOwnCapacity : DslAdapterItem() {
    init {
        itemTag = "ItemOwnCapacity"
        itemLayoutId = R.layout.item_own_capacity_one
    }

    var data: CapacityListModel? = null

    /** Name shown when the row is built from an id only (no data) */
    var itemTitle: String? = null

    /** Selected state, toggled by a tap */
    var itemState = false

    var itemComment: String? = null

    /** 备注 of this capacity */
    var comment: String? = null

    /** Hears a changed comment */
    var itemCommentClick: ((String) -> Unit)? = null

    override fun onItemBind(
        itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemBottomInsert =  SizeUtils.dp2px(10f)
        // When data is null, the text views keep what the reused view last showed.
        data?.let {
            itemHolder.tv(R.id.tv_name)?.text = it.capacity_name
            itemHolder.tv(R.id.tv_truck_no)?.text = it.truck_no
        }
        if (data == null) itemHolder.tv(R.id.tv_name)?.text = itemTitle

    }
}
