/*
 * Binds each CarrierListModel to an item_select_carrier row, choosing the title and type label by
 * carrier_type_id. The checkbox image follows clickType, and the whole checkbox is hidden when
 * chickGone is true. The truck number line is hidden when the value is empty.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * When chickGone is true, the checkbox is hidden on every row. The default false keeps rows
 * selectable.
 */
class SelectCarrierListAdapter(var chickGone: Boolean = false) :
    BaseQuickAdapter<CarrierListModel, BaseViewHolder>(R.layout.item_select_carrier) {

    override fun convert(holder: BaseViewHolder, item: CarrierListModel) {
        when (item.carrier_type_id) {
            // For type 3 the contact moves into the title slot and tv_name is hidden, so the
            // contact is not shown twice.
            3 -> holder.setGone(R.id.tv_name, true)
                .setText(
                    R.id.tv_company_name,
                    item.contact
                )
                .setText(
                    R.id.tv_type,
                    "外协车辆"
                )

            else -> holder.setGone(R.id.tv_name, false)
                .setText(
                    R.id.tv_company_name,
                    when(item.carrier_type_id) {
                        // Type 2 shows the company name as the title, and every other non-3 type
                        // shows the team name.
                        2 -> item.company_name
                        else -> item.team_name
                    }
                )
                .setText(
                    R.id.tv_name,
                    item.contact
                )
                .setText(
                    R.id.tv_type,
                    when (item.carrier_type_id) {
                        2 -> "运输企业"
                        else -> "车队"
                    }
                )
        }

        // The checkbox image is set on every bind, so notifyItemChanged after a toggle redraws it
        // in the new state.
        holder.setImageResource(R.id.iv_chick, if (item.clickType) R.mipmap.ic_check_box else R.mipmap.ic_check_box_un)
            .setGone(R.id.iv_chick, chickGone)
            .setText(R.id.tv_phone, item.phone)
            .setText(R.id.tv_truck_no, item.truck_no)
            .setGone(R.id.tv_truck_no, dlcIsEmpty(item.truck_no))
        }
}
