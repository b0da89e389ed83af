/*
 * Names the three selection targets, each with its string status.
 */
package com.example.dangerouscargodriver.ui.activity.customer

enum class SELECTCUSTOMER(val status: String) {
    CUSTOMER("Customer"),
    CONTRACT("Contract"),
    ROUTE("Route")
    ;
}
