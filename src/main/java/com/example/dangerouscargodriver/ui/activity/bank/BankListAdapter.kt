/*
 * Binds each bank account to an item_bank_upgrades row: a type label from bank_acct_type, the card
 * name, the balance or a mask depending on isEyeList, the phone after getEncryptionPhone, and the
 * account-number field.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.utils.DlcTextUtils

class BankListAdapter : BaseQuickAdapter<BankAccountModel, BaseViewHolder>(R.layout.item_bank_upgrades) {

    override fun convert(holder: BaseViewHolder, item: BankAccountModel) {
        holder.setText(R.id.tv_type, if (item.bank_acct_type == 1) "对公" else "对私")
            .setText(R.id.tv_name, item.card_name)
            .setText(R.id.tv_money, if (item.isEyeList) "¥ ${item.balance}" else "****")
            .setText(R.id.tv_phone, DlcTextUtils().getEncryptionPhone(item.tel_no).toString())
            .setText(R.id.tv_bank_numb, if(item.virlAcctNo?.isNotEmpty()==true&&item.virlAcctNo!!.length>4) "" else item.virlAcctNo)
        // Only the row at position itemCount - 2 gets the rounded background; every other row is
        // reset to white, which matters because recycled holders keep their previous background.
        if (holder.layoutPosition == itemCount - 2) {
            holder.setBackgroundResource(R.id.cl_main, R.drawable.bg_log_rounded_white_button_15)
        } else {
            holder.setBackgroundResource(R.id.cl_main, R.color.white)
        }
    }

}
