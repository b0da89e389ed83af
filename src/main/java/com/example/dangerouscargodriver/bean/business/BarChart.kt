/*
 * Gson fills one bar-chart entry from axis_name, axis_price and axis_value, kept as nullable
 * strings.
 */
package com.example.dangerouscargodriver.bean.business

import com.google.gson.annotations.SerializedName

data class BarChart(
    @SerializedName("axis_name")
    val axisName: String?,
    @SerializedName("axis_price")
    val axisPrice: String?,
    @SerializedName("axis_value")
    val axisValue: String?
)
