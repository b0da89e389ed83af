package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * 车辆相关信息
 */
data class TruckModel(
    /*** 车辆是否运输中(0:未开始运输 1：运输中 2：全部结束运输)*/
    @SerializedName("is_working")
    val working: Int?,
    /*** 车辆是否在线(0:离线 1：在线)*/
    @SerializedName("is_online")
    val isOnline: Int?,
    /*** 押运员id*/
    @SerializedName("staff_id")
    val staffId: Int?,
    /*** 车辆Id*/
    @SerializedName("tid")
    val tid: Int?,
    /*** 车牌号*/
    @SerializedName("truck_no")
    val truckNo: String?,
    /*** 人员信息*/
    @SerializedName("driver")
    val driver: DriverModel?,
    /*** 挂车车牌号*/
    @SerializedName("trailer_no")
    val trailerNo: String?,
    /*** 车辆照片*/
    @SerializedName("truck_photo")
    val truckPhoto: String?,
    /*** 挂车照片*/
    @SerializedName("trailer_photo")
    val trailerPhoto: String?,
    /*** 押运员信息*/
    @SerializedName("supercargo")
    val supercargo: DriverModel?,
    /*** 额定载重*/
    @SerializedName("capacity_name")
    val capacityName: String?,
    /*** 经度*/
    @SerializedName("lng")
    val lng: String?,
    /*** 纬度*/
    @SerializedName("lat")
    val lat: String?,
) {
}
