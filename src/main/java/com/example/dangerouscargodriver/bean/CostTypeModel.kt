/*
 * Holds a cost type id and name, plus a selection flag.
 */
package com.example.dangerouscargodriver.bean

class CostTypeModel {
    var id: String? = null
    var name: String? = null
    /**
     * This is the only non-null field, and it starts false.
     */
    var isClick: Boolean = false
}
