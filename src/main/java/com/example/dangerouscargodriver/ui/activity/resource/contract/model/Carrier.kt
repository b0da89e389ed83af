/*
 * Serializable carrier entry: company, contact, phone and freight as strings, plus integer codes
 * for freight unit, payment channel, settlement method and vehicle type. Every field is nullable
 * and starts null.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.model

import java.io.Serializable

class Carrier : Serializable {
    var carrier_id: String? = null//物流公司
    var contact: String? = null//联系人
    var capacity_carrier_phone: String? = null
    var freight: String? = null//运费
    var freight_unit: Int? = null//运费单位
    var payment_channel: Int? = null//支付渠道
    var settlement_method: Int? = null//结算方式
    var capacity_carrier_type: Int? = null//运力车型
}
