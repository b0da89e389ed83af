/*
 * A data class for one company record. Gson's SerializedName maps its snake_case JSON keys to
 * camelCase properties. All twelve constructor parameters are nullable and have no defaults, so
 * Kotlin callers must pass every one.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SelectCompanyModel(
    @SerializedName("co_name")
    var coName: String?,
    @SerializedName("co_id")
    var coId: Int?,
    @SerializedName("co_name_arr")
    var coNameArr: ArrayList<ValueHit>?,
    @SerializedName("co_address")
    var coAddress: String?,
    @SerializedName("province_id")
    var provinceId: Int?,
    @SerializedName("city_id")
    var cityId: Int?,
    @SerializedName("town_id")
    var townId: Int?,
    @SerializedName("province")
    var province: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("town")
    var town: String?,
    @SerializedName("contact_name")
    var contactName: String?,
    @SerializedName("contact_phone")
    var contactPhone: String?
) {
    /**
     * This replaces the generated data-class toString. It returns only coName, or an empty string
     * when coName is null, so text built from this object never shows "null".
     */
    override fun toString(): String {
        return coName?:""
    }
}
