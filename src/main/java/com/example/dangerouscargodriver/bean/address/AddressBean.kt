package com.example.dangerouscargodriver.bean.address

import java.io.Serializable

/**
 * A level of the area tree (province, city or town): its id and name. Only levels with children
 * open the next level.
 */
open class AddressBean : Serializable {
    var id: String? = null
    var name: String? = null

    open fun hasChild(): Boolean {
        return false
    }
}
