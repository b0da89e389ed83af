package com.example.dangerouscargodriver.bean

/**
 * 部门列表项Model
 */
class DeptGroupModel {
	// 部门id
	var dept_id: Int? = null
	// 部门名称
	var dept_name: String? = null
	// 角色列表
	var role_list: ArrayList<RoleDeptModel>? = null
	// 当前是否是默认选择
	var default_dept: Int? = null
}
