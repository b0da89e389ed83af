package com.example.dangerouscargodriver.ui.activity.customer

enum class SELECTCUSTOMER(private val status: String) {
    CUSTOMER("Customer"),
    CONTRACT("Contract"),
    ROUTE("Route")
    ;

    /**
     * Gives "" when status is null or empty, otherwise the status string.
     */
    fun getStatus() = if (status.isNullOrEmpty()) "" else status
}
