/*
 * Gson reads the report's sum_count and sum_price totals as nullable strings.
 */
package com.example.dangerouscargodriver.bean.business

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("sum_count")
    val sumCount: String?,
    @SerializedName("sum_price")
    val sumPrice: String?
)
