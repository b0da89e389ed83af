/*
 * Pairs the department list with a nullable staff count.
 */
package com.example.dangerouscargodriver.bean

class DeptGroupStaffModel {
	// 所有部门信息
	var dept_list: ArrayList<DeptGroupModel>? = null
	var staff_count: Int? = null
}
