/*
 * Carries an order's id, amount and payment channel name, and is Serializable so it can be passed
 * in a Bundle.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class MallPayWalletModel : Serializable{
    var v_mall_order_amount: String? = null
    var v_mall_order_id: Int? = null
    var payment_channel_name: String? = null
}
