/*
 * Gson builds the report from JSON: lists of Amount, BarChart and Ranking, one Total, and a count
 * list reusing Amount; all nullable.
 */
package com.example.dangerouscargodriver.bean.business

import com.google.gson.annotations.SerializedName

data class BusinessReportModel(
    @SerializedName("amount")
    val amount: ArrayList<Amount>?,
    @SerializedName("bar_chart")
    val barChart: ArrayList<BarChart>?,
    @SerializedName("ranking")
    val ranking: ArrayList<Ranking>?,
    @SerializedName("total")
    val total: Total?,
    @SerializedName("count")
    val count: ArrayList<Amount>?
)
