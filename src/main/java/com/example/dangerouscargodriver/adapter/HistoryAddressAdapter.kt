/*
 * Fills each saved-address row from a HistoryLoadBean and hides the company line when it is empty.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * Saved loading/unloading addresses: company, contact and phone, area and detail. iv_close deletes.
 */
class HistoryAddressAdapter : BaseQuickAdapter<HistoryLoadBean, BaseViewHolder>(R.layout.item_history_address_list) {
    override fun convert(holder: BaseViewHolder, item: HistoryLoadBean) {
        // Null contact, phone, area or detail show as empty text. Commas in area_name become
        // spaces, so "A,B,C" reads "A B C" before the detail. The two spaces between contact and
        // phone stay even when one is missing.
        holder.setText(R.id.tv_company, item.company)
            .setGone(R.id.tv_company, item.company.dlcIsEmpty())
            .setText(R.id.tv_phone, "${item.contact ?: ""}  ${item.phone ?: ""}")
            .setText(R.id.tv_address, "${item.area_name?.replace(",", " ") ?: ""} ${item.area_info ?: ""}")
    }
}
