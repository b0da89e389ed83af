/*
 * Carries a category's name and icon as a serializable pair.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class SgClassListModel : Serializable {
    var class_name: String? = null
    var class_icon: String? = null
}
