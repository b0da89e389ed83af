package com.example.dangerouscargodriver.bean

/**
 * Every figure, including counts and proportions, is a nullable string; callers must parse it and
 * handle null before doing arithmetic.
 */
class DataOverviewModel {
	// 总人数
	var total_staff_count: String? = null

	// 总车辆数
	var total_truck_count: String? = null

	// 在途车辆
	var in_transit_count: String? = null

	// 未在途车辆
	var un_transit_count: String? = null

	// 在途比例
	var in_transit_proportion: String? = null

	// 未在途比例
	var un_transit_proportion: String? = null

	// 总收入
	var total_income_amount: String? = null

	// 总支出
	var total_expend_amount: String? = null

	// 订单数
	var order_count: String? = null

	// 收益金额
	var income_amount: String? = null

	// 支出金额
	var order_expend_amount: String? = null

	// 总数
	var all_count: String? = null

	// 已处理
	var approval_count: String? = null

	// 已付金额
	var approval_expend_amount: String? = null

	// 日期
	var date: String? = null
}
