package com.example.dangerouscargodriver.bean

// 司机端--高德地址转换接口
class LatAndLngModel {
    // 起点纬度
    var from_lat: String? = null
    // 起点经度
    var from_lng: String? = null
    // 终点纬度
    var to_lat: String? = null
    // 终点经度
    var to_lng: String? = null
    // 路径规划距离
    var distance: String? = null
}
