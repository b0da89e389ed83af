/*
 * Single cargo source record with the list row's fields minus banners and item type, and with
 * payment typed as PaymentInfoSg.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class SgListOneBean : Serializable {
    var base_info: BaseInfo? = null//货源基本资料
    var address_info: AddressModel? = null//装卸货地址
    var status_info: StatusInfo? = null//货源状态定义
    var payment_info: PaymentInfoSg? = null//缴费信息( 有值显示去缴费，无值显示抢单 )
}
