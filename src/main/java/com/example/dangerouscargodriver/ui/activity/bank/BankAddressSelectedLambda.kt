package com.example.dangerouscargodriver.ui.activity.bank

import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBankCardMessage

/**
 * Writes the selected province and city into the bank card item as its bank address.
 */
class BankAddressSelectedLambda(private val bankCardItem: ItemBankCardMessage) :
        (ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit {
        override fun invoke(
            province: ProvinceModel?, city: ProvinceModel?, county: ProvinceModel?
        ) {
            // Only the province and city names are kept. The county is ignored.
            bankCardItem.bankAddress = "${province?.name} ${city?.name}"
            // The item refresh is keyed by "update_bankAddress", so only that field's view is told
            // to update.
            bankCardItem.updateAdapterItem("update_bankAddress")
            bankCardItem.cityName = city?.name
        }
    }
