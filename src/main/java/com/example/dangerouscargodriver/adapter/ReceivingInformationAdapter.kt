/*
 * Shows the unloading addresses entered so far, each with an area line, an optional detail line
 * and a delete button.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HistoryLoadBean

class ReceivingInformationAdapter : BaseQuickAdapter<HistoryLoadBean?, BaseViewHolder>(R.layout.item_add_end_dispatch_address) {

    override fun convert(holder: BaseViewHolder, item: HistoryLoadBean?) {


        // An empty area_name shows the "*请填写卸货地" prompt, and otherwise commas become spaces, so
        // "A,B,C" shows as "A B C". Delete is hidden while the list holds at most one row.
        holder.setText(
            R.id.edEndStation,
            if (item?.area_name.isNullOrEmpty()) "*请填写卸货地" else item?.area_name?.replace(",", " ")
        )
            .setGone(R.id.tv_delete,
                itemCount<= 1
            )

        // The detail line is collapsed when area_info is null or empty and shown with its text
        // otherwise.
        if (item?.area_info.isNullOrEmpty()) {
            holder.setGone(R.id.edEndDetailAddress, true)
        } else {
            holder.setText(R.id.edEndDetailAddress, item?.area_info)
                .setGone(R.id.edEndDetailAddress, false)
        }
    }
}
