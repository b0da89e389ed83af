/*
 * Binds history load addresses into item_history_address rows: contact and phone, area info hidden
 * when empty, and a company name whose visibility depends on type.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.ext.maximumLengthEllipsizeEnd
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * 历史地址
 */
class HistoricalAddressAdapter(var type:Boolean) : BaseQuickAdapter<HistoryLoadBean, BaseViewHolder>(R.layout.item_history_address) {
    override fun convert(holder: BaseViewHolder, item: HistoryLoadBean) {
        // The phone line shows only the phone when contact is empty, otherwise contact, two
        // spaces, then phone.
        holder.setText(R.id.tvshipperBankName,item.company?.maximumLengthEllipsizeEnd(6))
            .setText(R.id.tvPhone,if(DlcTextUtils().isEmpty(item.contact))item.phone else item.contact+"  "+item.phone)
            .setText(R.id.tvshipperAddress,item.area_info)
            .setGone(R.id.tvshipperAddress,item.area_info.dlcIsEmpty())
        // With type false the company name is always hidden; with true it is hidden only when
        // company is empty.
        if(!type){
            holder.setGone(R.id.tvshipperBankName,true)
        }else{
            holder.setGone(R.id.tvshipperBankName,DlcTextUtils().isEmpty(item.company))
        }
    }

}
