/*
 * Holds one cost field id with its title and an ordering index.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CostModel : Serializable {

    var field_id: Int? = null
    var order_index: Int? = null
    var title: String? = null
}
