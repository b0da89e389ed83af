/*
 * Mutable holder for a personal bank card binding: bank and card details, ID card data and images,
 * and phone with SMS code.
 */
package com.example.dangerouscargodriver.viewmodel

class PrivateBindBankAccountModel {
    var id: Int? = null
    var bank_name: String? = null
    var bank_card_number: String? = null
    var bank_subbranch_name: String? = null
    var id_card_number: String? = null
    var id_card_name: String? = null
    var id_card_front: String? = null
    var id_card_back: String? = null
    var mobile_phone: String? = null
    var sms_code: String? = null
}
