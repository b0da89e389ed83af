/*
 * Binds one bank card row in a DslAdapter list. It shows the bank name, the card number formatted
 * by getBankCardNumberQuickly, and a holder line made of a masked name and a masked phone. The
 * name comes from co_name when bank_acct_type is 1 and from id_card_name otherwise.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.getBankCardNumberQuickly

class ItemBank : DslAdapterItem() {

    var data: BankCardDetailModel? = null

    init {
        itemTag = "ItemBank"
        itemLayoutId = R.layout.item_bank
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    )
    {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_bank_name)?.text = data?.bank_name

        itemHolder.tv(R.id.tv_bank_numb)?.text = data?.bank_card_number?.getBankCardNumberQuickly()

        if (data?.bank_acct_type == 1){

            itemHolder.tv(R.id.tv_user_name)?.text = "${encryptText(data?.co_name)} ${DlcTextUtils().getEncryptionPhone(data?.mobile_phone)}"

        } else {

            itemHolder.tv(R.id.tv_user_name)?.text = "${encryptText(data?.id_card_name)} ${DlcTextUtils().getEncryptionPhone(data?.mobile_phone)}"

        }


    }

    /**
     * Keeps the first and last characters and stars the middle, so "AB" becomes "A*" and "ABCD"
     * becomes "A**D". Null and one-character values come back unchanged.
     */
    private fun encryptText(value : String?): String? {
        return if (value != null && value.length == 2){
            value.substring(0, 1) + "*"
        } else {
            if (value != null && value.length > 2){
                value.first() + "*".repeat(value.length - 2) + value.last()
            } else value
        }
    }

}
