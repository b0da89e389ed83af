/*
 * Holds two nullable Int switches for trade settings.
 */
package com.example.dangerouscargodriver.bean

class TradeConfigModel {
    var batch_payment: Int? = null     // 是否支持批量新增货主运输费用
    var trade_proof: Int? = null       // 是否支持签验证明
}
