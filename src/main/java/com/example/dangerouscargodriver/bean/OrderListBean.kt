/*
 * Bundles one order's base, payment, status, address, carrier, cancellation and handling sections
 * as nullable parts. Java serialization needs every nested type to be Serializable too.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class OrderListBean : Serializable {
    var base_info: BaseInfo? = null
    var payment_info: PaymentInfo? = null
    var status_info: StatusInfo? = null
    var address_info: ArrayList<AddressModel>? = null
    var carrier_info: CarrierInfo? = null
    var cancel_info: CancelInfo? = null
    var handle_record: ArrayList<HandleRecord>? = null
    var chick: Boolean = false
    //运单电子回单
    var trade_proof: Int = 1
}
