/*
 * Holds one truck-source record as Gson reads it from JSON. The record covers both route endpoints
 * (province, city and town on each side), a start and end time, truck type and class, size,
 * weight, price and contact details. Each @SerializedName ties a snake_case JSON key to a
 * camelCase property, so a property can be renamed freely while changing an annotation value
 * breaks parsing of that key.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable. Numeric-looking fields such as length, weight and
 * expectPrice are carried as strings and must be parsed before any arithmetic. Only tsId and unit
 * are typed as Int.
 */
data class MatchingTruckSourceModel(
        @SerializedName("contact")
        var contact: String?,
        @SerializedName("create_time")
        var createTime: String?,
        @SerializedName("end_time")
        var endTime: String?,
        @SerializedName("expect_price")
        var expectPrice: String?,
        @SerializedName("from_city_name")
        var fromCityName: String?,
        @SerializedName("from_province_name")
        var fromProvinceName: String?,
        @SerializedName("from_town_name")
        var fromTownName: String?,
        @SerializedName("length")
        var length: String?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("start_time")
        var startTime: String?,
        @SerializedName("to_city_name")
        var toCityName: String?,
        @SerializedName("to_province_name")
        var toProvinceName: String?,
        @SerializedName("to_town_name")
        var toTownName: String?,
        @SerializedName("truck_source_number")
        var truckSourceNumber: String?,
        @SerializedName("truck_type_name")
        var truckTypeName: String?,
        @SerializedName("ts_id")
        var tsId: Int?,
        @SerializedName("unit")
        var unit: Int?,
        @SerializedName("weight")
        var weight: String?,
        @SerializedName("sg_class")
        var sgClass: String?,
        @SerializedName("truck_class")
        var truckClass: String?,
        @SerializedName("truck_class_img")
        var truckClassImg: String?
)
