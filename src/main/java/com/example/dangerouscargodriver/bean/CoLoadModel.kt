/*
 * Holds one co-load record with address, contact, region names and a type. isClick is a non-null
 * Boolean defaulting to false, unlike the nullable fields around it.
 */
package com.example.dangerouscargodriver.bean

class CoLoadModel {
    var address: String? = null
    var area_id: String? = null
    var city_name: String? = null
    var contact: String? = null
    var contact_phone: String? = null
    var co_name: String? = null
    var create_time: String? = null
    var isClick: Boolean = false
    var load_id: Int? = null
    var province_name: String? = null
    var remark: String? = null
    var town_name: String? = null
    var type: Int? = null
    var unified_social_credit_code: String? = null
}
