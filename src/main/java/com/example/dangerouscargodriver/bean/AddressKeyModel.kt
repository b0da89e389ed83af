package com.example.dangerouscargodriver.bean

/**
 * The area picked for the company list: address_id joins the ids with commas
 * ("province,city,town"), address is the name shown.
 */
class AddressKeyModel {
    var address_id: String? = null
    var address: String? = null
}
