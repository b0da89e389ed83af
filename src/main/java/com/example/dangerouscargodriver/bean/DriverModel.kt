/*
 * Serializable driver record with id, name, phone, province/city/town, location and role, all
 * nullable.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * 司机model
 */
class DriverModel : Serializable {
	//司机ID
	var staff_id: Int? = null
	// 司机名字
	var name: String? = null
	//联系电话
	var phone: String? = null
	//所在省市区
	var province_name: String? = null
	var city_name: String? = null
	var town_name: String? = null
	//坐标
	var location: String? = null
	// 用户角色
	var user_role_id: String? = null
}
