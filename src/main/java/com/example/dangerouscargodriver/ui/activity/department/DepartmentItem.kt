/*
 * Binds one department row: it shows the name from mDeptModel and switches a checkbox image
 * according to the item's selection state. Every row except the first gets a top spacing.
 */
package com.example.dangerouscargodriver.ui.activity.department

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DeptModel

class DepartmentItem : DslAdapterItem() {
    var mDeptModel: DeptModel? = null

    init {
        itemTag =  this.className()
        itemLayoutId = R.layout.item_department
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // For example, position 0 gets 0 and position 3 gets 20dp converted to pixels; the
        // decoration attached in the list screen uses this value.
        itemTopInsert = if (itemPosition != 0) SizeUtils.dp2px(20f) else 0
        // When no model is set, the text view is left untouched and keeps whatever a recycled view
        // last showed.
        if (mDeptModel != null) {
            itemHolder.tv(R.id.tv_text)?.text = mDeptModel?.dept_name
        }
        if (itemIsSelected){
            itemHolder.img(R.id.iv_click)?.setImageResource(R.mipmap.ic_cb_yes)
        }else{
            itemHolder.img(R.id.iv_click)?.setImageResource(R.mipmap.ic_cb_no)
        }
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
    }
}
