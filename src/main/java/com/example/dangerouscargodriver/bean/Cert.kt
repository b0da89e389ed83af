/*
 * Groups four nullable document strings, with no behaviour or serialization.
 */
package com.example.dangerouscargodriver.bean

class Cert {
    var id_card_front: String? = null

    var id_card_back: String? = null

    var driver_license: String? = null

    var qualification_license: String? = null

}
