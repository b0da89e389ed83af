/*
 * Holds one truck-source record as Gson reads it from JSON. Each property is bound to its
 * snake_case key through @SerializedName, so the Kotlin names can differ from the wire names.
 * Every field is nullable, so a key missing from the JSON is left as null instead of failing.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, its equals, hashCode, copy and toString use every constructor property,
 * banner_list included. As a Serializable, it can be passed whole through Java serialization,
 * which only succeeds if each BannerModel in banner_list is serializable too.
 */
data class TruckSourceModel(
    @SerializedName("contact")
    var contact: String?,
    @SerializedName("create_time")
    var createTime: String?,
    @SerializedName("expect_price")
    var expectPrice: String?,
    @SerializedName("from_city_name")
    var fromCityName: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("route_id")
    var routeId: Int?,
    @SerializedName("sg_class")
    var sgClass: String?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("status_name")
    var statusName: String?,
    @SerializedName("tid")
    var tid: Int?,
    @SerializedName("to_city_name")
    var toCityName: String?,
    @SerializedName("truck_class")
    var truckClass: String?,
    @SerializedName("truck_source")
    var truckSource: Int?,
    @SerializedName("truck_source_id")
    var truckSourceId: Int?,
    @SerializedName("ts_number")
    var tsNumber: String?,
    @SerializedName("unit")
    var unit: Int?,
    @SerializedName("weight")
    var weight: String?,
    @SerializedName("truck_no")
    var truckNo: String?,
    @SerializedName("submit_phone")
    var submitPhone: String?,
    @SerializedName("truck_class_img")
    var truckClassImg: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("banner_list")
    var banner_list: ArrayList<BannerModel>?


):Serializable{
}
