/*
 * A DslAdapter row that shows one staff member's name and phone, with a checkbox icon that
 * reflects itemIsSelected. The last item in the adapter gets a rounded background and 15dp of
 * bottom padding to close off the card. Every other row gets a white background and a white 20dp
 * bottom decoration inset.
 */
package com.example.dangerouscargodriver.ui.activity.department

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDeptModel

class ItemSectionPeopleSelect(var mKeyValueModel: StaffDeptModel) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.item_section_people_select
        itemTag = "ItemSectionPeopleSelect"
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        isNoDrawLastItemDecoration = false
        // This is recomputed on every bind, so a row's styling follows its current position when
        // items are added or removed.
        val isLastRow = itemDslAdapter?.adapterItems?.last() == this
        if (isLastRow) {
            itemHolder.itemView.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
            itemHolder.itemView.setPadding(
                SizeUtils.dp2px(10f),
                0,
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(15f)
            )
        } else {
            itemHolder.itemView.setPadding(
                SizeUtils.dp2px(10f),
                0,
                SizeUtils.dp2px(10f),
                0,
            )
            // Only non-last rows set this inset and color; the last row keeps whatever values it
            // already had.
            itemBottomInsert = SizeUtils.dp2px(20f)
            itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
            itemHolder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemHolder.context,
                    R.color.white
                )
            )
        }

        // The icon is chosen at bind time, so a change in selection shows only after the item is
        // rebound.
        itemHolder.img(R.id.iv_check)
            ?.setImageResource(if (itemIsSelected) R.mipmap.ic_check_box else R.mipmap.ic_check_box_un)

        itemHolder.tv(R.id.tv_people_name)?.text = mKeyValueModel.staff_name
        itemHolder.tv(R.id.tv_people_phone)?.text = mKeyValueModel.staff_phone.toString()
    }
}
