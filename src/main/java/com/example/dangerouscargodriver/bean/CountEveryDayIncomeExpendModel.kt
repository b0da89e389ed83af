/*
 * Holds total income and expense amounts as nullable strings.
 */
package com.example.dangerouscargodriver.bean

class CountEveryDayIncomeExpendModel {
	// 收入
	var total_income_amount : String? = null
	// 支出
	var total_expend_amount : String? = null
}
