/*
 * Carries one driver-and-truck record, with Gson mapping snake_case JSON keys to camelCase
 * properties; htmlText has no annotation, so it maps under its own name. Serializable lets the
 * object be passed whole between components.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HistoryAssistanceModel(
    @SerializedName("driver_idCard_num")
    var driverIdCardNum: String?,
    @SerializedName("driver_license")
    var driverLicense: String?,
    @SerializedName("driver_name")
    var driverName: String?,
    @SerializedName("driver_phone")
    var driverPhone: String?,
    @SerializedName("truck_class_id")
    var truckClassId: Int?,
    @SerializedName("truck_class_name")
    var truckClassName: String?,
    @SerializedName("truck_no")
    var truckNo: String?,
    @SerializedName("vehicle_license")
    var vehicleLicense: String?,
    var htmlText: String?
) :Serializable{
    /**
     * Returns only the phone number, or an empty string when it is null, so the object's string
     * form never shows "null".
     */
    override fun toString(): String {
        return "${driverPhone?:""}"
    }
}
