/*
 * Driver headcounts in and out of transit, with their proportions, all held as nullable strings.
 */
package com.example.dangerouscargodriver.bean

class DriverStatusModel {
	// 总人数
	var all_count: String? = null

	// 在途人数
	var in_transit_count: String? = null

	// 未在途人数
	var un_transit_count: String? = null

	// 在途比例
	var in_transit_proportion: String? = null

	// 未在途比例
	var un_transit_proportion: String? = null
}
