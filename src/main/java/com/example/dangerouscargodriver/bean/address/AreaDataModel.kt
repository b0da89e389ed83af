/*
 * Gson fills areaData, the province list, from the JSON key area_data; level and handlerName are
 * extra mutable fields.
 */
package com.example.dangerouscargodriver.bean.address

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AreaDataModel(
    @SerializedName("area_data")
    val areaData: ArrayList<ProvinceModel>,
    var level: Int = 0,
    var handlerName: String? = null
)
