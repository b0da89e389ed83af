/*
 * Holds nullable settlement, payment-account and freight settings for a dedicated line, and is
 * Serializable so it can be passed whole.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class DedicatedLineBean : Serializable {
	var settlement_method: Int? = null
	var payment_channel: String? = null
	var payment_account: String? = null
	var account_period_start_time: String? = null
	var account_period_cycle: Int? = null
	var payment_days: Int? = null
	var payment_qrCode: String? = null
	// 专线服务报价
	var freight: String? = null
	var dedicated_line_carrier_id: Int? = null
}
