/*
 * Binds each CoLoadModel to an item_address_management row: the company name, the contact name
 * followed by the phone passed through getEncryptionPhone, and the province and city followed by
 * the address passed through maskString. An icon is shown only when isClick is true.
 */
package com.example.dangerouscargodriver.ui.activity.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.utils.DlcTextUtils

class AddressManagementAdapter :
    BaseQuickAdapter<CoLoadModel, BaseViewHolder>(R.layout.item_address_management) {
    override fun convert(holder: BaseViewHolder, item: CoLoadModel) {
        holder.setText(R.id.tv_title, item.co_name)
            .setText(
                R.id.tv_name,
                "${item.contact}" + " " + DlcTextUtils().getEncryptionPhone(item.contact_phone)
            )
            .setText(
                R.id.tv_address,
                "${item.province_name} ${item.city_name} ${
                    DlcTextUtils().maskString(item.address ?: "")
                }"
            )
            .setGone(R.id.iv_click, !item.isClick)
    }
}
