package com.example.dangerouscargodriver.bean

/**
 * Order string plus mall order id; amount and channel name are optional and default to null.
 */
data class OrderStrModel(
    var orderStr: String?,
    var v_mall_order_id: Int?,
    var v_mall_order_amount: String? = null,
    var payment_channel_name: String? = null
)
