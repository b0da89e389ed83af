/*
 * Holds one truck-source record as parsed by Gson, covering contact details, route cities, timing,
 * price, cargo and truck classes, weight and status. Each property is bound to its snake_case JSON
 * key through SerializedName. Every property is nullable, so a key absent from the JSON leaves
 * that property null and callers must null-check before use.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * submitName is typed Any?, so Gson fills it with whatever JSON type arrives, such as a String, a
 * Double for numbers, or a map for an object, and readers must check its type before casting.
 */
data class TruckSourceHallModel(
    @SerializedName("contact")
    var contact: String?,
    @SerializedName("create_time")
    var createTime: String?,
    @SerializedName("create_time_pc")
    var createTimePc: String?,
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
    @SerializedName("submit_name")
    var submitName: Any?,
    @SerializedName("submit_phone")
    var submitPhone: String?,
    @SerializedName("tid")
    var tid: Int?,
    @SerializedName("to_city_name")
    var toCityName: String?,
    @SerializedName("truck_class")
    var truckClass: String?,
    @SerializedName("truck_no")
    var truckNo: String?,
    @SerializedName("truck_source")
    var truckSource: Int?,
    @SerializedName("truck_source_id")
    var truckSourceId: Int?,
    @SerializedName("ts_number")
    var tsNumber: String?,
    @SerializedName("unit")
    var unit: Int?,
    @SerializedName("weight")
    var weight: String?
)
