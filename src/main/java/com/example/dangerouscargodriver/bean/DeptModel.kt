/*
 * Department node for a DlcTree-based selector, carrying its staff list, counts and timestamps. It
 * produces no child tree, and toString gives the department name.
 */
package com.example.dangerouscargodriver.bean

import com.ralvefen.dlctreeselector.model.DlcTree
import java.io.Serializable

/**
 * 部门 + 员工列表项Model
 */
class DeptModel : DlcTree(), Serializable {
    // 当前是否点击  默认false
     var click = false
    // 部门id
     var dept_id: Int? = null
    // 部门名称
     var dept_name: String? = null
    // 当前账号在该部门的ID
     var dept_staff_id: String? = null
    var staff_list: ArrayList<StaffTree>? = null
    // 当前部门人数数量
     var staff_count: Int? = null
    // 当前是否是默认选择
     var default_dept: Int? = null
    // 创建时间
     var create_time: String? = null
    // 更新时间
     var update_time: String? = null
	/**
	 * Returns null, so this node yields no child tree object.
	 */
	override fun toChildDlcTree(): Any? {
		return null;
	}

	override fun toString(): String {
		// Gives an empty string when dept_name is null.
		return if (dept_name == null) "" else dept_name!!
	}
}
