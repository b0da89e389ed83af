package com.example.dangerouscargodriver.bean

/**
 * The order created by v4/addAppointSg.
 */
class BarkOrderId {
    var order_id: Int? = null
}
