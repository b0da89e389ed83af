/*
 * Shows the staff detail's audit message as the rejection reason, with a 10dp bottom gap set once
 * when the item is created.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

class ItemGroundsForRejection : DslAdapterItem() {

    var mStaffDetailBean: StaffDetailBean? = null

    init {
        itemTag = "ItemGroundsForRejection"
        itemLayoutId = R.layout.item_grounds_for_rejection
        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // Does not call super.onItemBind; a null bean or null baseInfo sets the text to null,
        // which clears the view.
        itemHolder.tv(R.id.tv_reason)?.text = mStaffDetailBean?.baseInfo?.audit_msg
    }
}
