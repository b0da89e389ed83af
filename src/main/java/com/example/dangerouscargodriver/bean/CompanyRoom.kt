/*
 * Holds one room and dining offering as nullable prices, counts and labels, all null until set.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyRoom : Serializable {

    var dining_price: Int? = null
    var dining_service: String? = null
    var room_class: String? = null
    var room_count: Int? = null
    var room_price: Int? = null
}
