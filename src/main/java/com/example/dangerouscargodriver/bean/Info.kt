/*
 * Holds one account record with identity, company, license, vehicle and role fields, filled by
 * Gson from a JSON object. Each constructor property carries @SerializedName, so the snake_case
 * JSON key, not the Kotlin property name, decides which field a value lands in. The class adds no
 * methods; values enter through Gson or the constructor and are read back through its mutable
 * properties.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so Gson leaves any key absent from the JSON as null and callers must
 * null-check each field. As a data class, equals and hashCode cover all properties, and since they
 * are var, changing one after insertion into a set or map key breaks lookup.
 */
data class Info(
    @SerializedName("co_id")
    var coId: Int?,
    @SerializedName("co_name")
    var coName: String?,
    @SerializedName("driver_license")
    var driverLicense: String?,
    @SerializedName("id_card")
    var idCard: String?,
    @SerializedName("id_card_back")
    var idCardBack: String?,
    @SerializedName("id_card_front")
    var idCardFront: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("qualification_license")
    var qualificationLicense: String?,
    @SerializedName("role_class")
    var roleClass: Int?,
    @SerializedName("role_name")
    var roleName: String?,
    @SerializedName("safety_officer_license")
    var safetyOfficerLicense: String?,
    @SerializedName("submit_id")
    var submitId: Int?,
    @SerializedName("supercargo_license")
    var supercargoLicense: String?,
    @SerializedName("truck_no")
    var truckNo: String?,
    @SerializedName("tid")
    var tid:Int?,
    @SerializedName("sex")
    var sex:String?,
    @SerializedName("birthday")
    var birthday:String?,
    @SerializedName("id_card_number")
    var id_card_number:String?,
    @SerializedName("validity_time")
    var validity_time:String?,
    @SerializedName("nation")
    var nation:String?,
    @SerializedName("sign_unit")
    var sign_unit:String?,
    @SerializedName("sign_time")
    var sign_time:String?,
    @SerializedName("address")
    var address:String?,
    @SerializedName("blood_type")
    var blood_type:String?,
    @SerializedName("blood_type_name")
    var blood_type_name:String?,
    @SerializedName("scope_of_practice")
    var scope_of_practice:String?,
    @SerializedName("driving_age")
    var driving_age:String?,
    @SerializedName("truck_sort")
    var truck_sort:String?,
    @SerializedName("truck_sort_name")
    var truck_sort_name:String?
) : Serializable
