/*
 * Serializable holder for order-creation parameters; isPerfect checks them together, needing two
 * or more addresses, a truck class, a positive heft and install time, and a core_attr id.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

// 创建订单参数
class InfoX: Serializable {
    // 货源分类
    var core_attr: CoreAttr? = null
    // 预计数量
    var heft: String? = null
    // 预计运费
    var expected_price: Double? = null
    // 地址
    var area_data: ArrayList<AreaData>? = null
    var truck_class: ArrayList<TruckClas>? = null
    // 运输类型名称
    var sg_name: String? = null
    // 货物名称
    var str: String? = null
    // 装货时间
    var installTime: Int? = null
    // 付款方式
    var payment_form: Int = 2

    // 订单参数是否已填写完整
    val isPerfect: Boolean get() {
        if (area_data == null || area_data!!.size < 2) {
            return false
        }
        if (truck_class == null || truck_class!!.size < 1) {
            return false
        }
        // Null or unparsable heft counts as 0.0, so "abc" fails just like "0".
        if (heft?.toDoubleOrNull()?: 0.0 <= 0.0) {
            return false
        }
        if (core_attr?.id.isNullOrEmpty()) {
            return false
        }
        if (installTime?: 0 <= 0) {
            return false
        }
        // Price is checked only when payment_form is 1, not for the default 2.
        if (payment_form == 1 && (expected_price?: 0.0) <= 0.0) {
            return false
        }

        return true
    }

}
