/*
 * Holds a client's details, region ids and names, and lists of contracts and routes. It is
 * Serializable, so any ContractModel or ClientRoutesModel items held must be Serializable too.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class ClientDetailMode : Serializable {
    /**
     * The numeric ids start at 0 rather than null, so an id that is never set reads as 0.
     */
    var client_id: Int? = 0
    var phone: String? = null
    var contact: String? = null
    var province_name: String? = null
    var company_name: String? = null
    var client_type: Int? = 0 //客户类型 1 客户，2货主
    var unified_social_credit_code: String? = null
    var address: String? = null
    var province_id: Int? = 0
    var city_id: Int? = 0
    var town_id: Int? = 0
    var city_name: String? = null
    var town_name: String? = null
    var contract: ArrayList<ContractModel>? = null
    var routes: ArrayList<ClientRoutesModel>? = null
}
