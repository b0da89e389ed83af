/*
 * Inspection summary: staff on duty, normal and abnormal driving check counts, unsubmitted trucks,
 * and a paginated list of InternalControlPlanModel plans.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.net.BasePagination

/**
 * @Description: 稽查
 */
class InternalControlDataModel {
    var on_boarding_staff_count: Int ?= null // 在岗员工数
    var normal_check_driving_count: Int ?= null // 正常检查行车数
    var abnormal_check_driving_count: Int ?= null // 异常检查行车数
    var not_submitted_truck_count: Int ?= null // 未提交车辆
    var plan_list: BasePagination<InternalControlPlanModel>? = null
}
