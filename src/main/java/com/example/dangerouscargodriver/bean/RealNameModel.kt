/*
 * Has the same identity-card fields as RealNameInfo, all nullable strings, but is a separate
 * Serializable type, so one cannot stand in for the other.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class RealNameModel : Serializable {
    var address: String? = null
    var birthday: String? = null
    var id_card_back: String? = null
    var id_card_front: String? = null
    var id_card_number: String? = null
    var name: String? = null
    var nation: String? = null
    var sex: String? = null
    var sign_time: String? = null
    var sign_unit: String? = null
    var validity_time: String? = null
}
