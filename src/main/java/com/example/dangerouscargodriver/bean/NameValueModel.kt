package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * One named value of an attribute group, shown as a title and its content.
 */
class NameValueModel : Serializable {
    var name: String? = null
    var value: String? = null
}
