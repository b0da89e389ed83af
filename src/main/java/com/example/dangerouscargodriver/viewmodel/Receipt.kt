/*
 * Holds a receipt with its truck number and unloaded weight, all as nullable strings.
 */
package com.example.dangerouscargodriver.viewmodel

class Receipt {
    var receipt: String? = null
    var receipt_truck_no: String? = null
    var receipt_unload_weight: String? = null
}
