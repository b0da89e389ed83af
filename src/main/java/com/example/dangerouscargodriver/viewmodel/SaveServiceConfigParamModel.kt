package com.example.dangerouscargodriver.viewmodel

import java.util.ArrayList

/**
 * 保存配置服务信息的参数
 * */
class SaveServiceConfigParamModel(
        var label: ArrayList<String>? = null,
        var parking_space_count: Int? = null,
        var parking_space_price: Int? = null,
        var repair_service: ArrayList<Int>? = null,//  维修等级 传平台limit_id
        var room_list: ArrayList<CompanyParameterRoom>? = null,
        var service_id: Int? = null,
        var service_class: Int? = null,//1 停车服务 2 仓储调度服务 3  无车承运服务 4 售后服务  5 其他
        var after_service_type: ArrayList<String>? = null,
        var service_type: ArrayList<String>? = null,
        var sg_class_id: ArrayList<Int>? = null,//  道路运输 1  水路运输 2  维修等级
        var transport_class: ArrayList<Int>? = null,
        var warehousing_area: Double? = null,//仓储面积
        var warehousing_class: Int? = null,//仓库等级
        var warehousing_type: Int? = null,// 仓库权限 1 虚拟仓库 2 实体仓库
        var warehousing_goods: ArrayList<String>? = null,
        var distribution_service: ArrayList<String>? = null


)
