package com.example.dangerouscargodriver.bean

/**
 * 货主详情
 */
class ShippersModel {
    var route_id: Int? = null //订阅线路id
    var province_id: Int? = null // 货主所在省ID
    var province_name: String? = null//简称省名称
    var city_id: Int? = null// 货主所在市ID
    var city_name: String? = null// 货主所在市名称
    var town_id: Int? = null// 货主所在县/镇ID
    var town_name: String? = null// 货主所在县/镇名称
    /**
     * Longitude and latitude share one comma-separated string; split it before use.
     */
    var from_area_id: String? = null// 起始地经纬度 经度，纬度
    var from_area_name: String? = null// 起始地范围
    var to_area_id: String? = null// 目的地经纬度 经度，纬度
    var to_area_name: String? = null// 目的地范围
    var company_name: String? = null// 货主公司名称
    var contact: String? = null// 货主联系人
    var charge_person: String? = null// 货主负责人
    var phone: String? = null// 手机号
    var address: String? = null// 货主公司地址
    /**
     * The timestamp is held as a string and needs parsing.
     */
    var create_time: String? = null// 发货时间 时间戳
    var think_count: Int? = null// 想要次数
    var client_id: Int? = null// 货主id


    //本地数据
    var isClick = false
}
