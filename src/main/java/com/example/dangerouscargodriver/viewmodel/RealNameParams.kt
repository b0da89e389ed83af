/*
 * Holds the nullable string fields of a real-name identity check, such as the ID card number, the
 * card front and back, the name and the validity time. It is Serializable so it can be stored in a
 * Bundle or Intent.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

class RealNameParams : Serializable {
    var address: String? = null
    var birthday: String? = null
    var id_card_back: String? = null
    var id_card_front: String? = null
    var id_card_num: String? = null
    var name: String? = null
    var nation: String? = null
    var sex: String? = null
    var sign_time: String? = null
    var sign_unit: String? = null
    var validity_time: String? = null
}
