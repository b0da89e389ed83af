/*
 * A mutable holder of four nullable fields, all null until set.
 */
package com.example.dangerouscargodriver.bean

class SaveTypeModel {

    var title: String? = null
    var icon: String? = null
    var tag: String? = null
    var type: Int? = null
}
