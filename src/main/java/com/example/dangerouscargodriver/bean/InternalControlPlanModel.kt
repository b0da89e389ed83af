/*
 * One inspection plan with id, name, staff and finished-staff counts, and an Int
 * finish_proportion.
 */
package com.example.dangerouscargodriver.bean

class InternalControlPlanModel {
    var plan_id: Int? = null // 计划id
    var plan_name: String ?= null // 计划名称
    var plan_staff_count: Int ?= null // 计划员工数
    var plan_finish_staff_count: Int ?= null // 计划完成员工数
    var finish_proportion:Int ?= null // 完成比例
}
