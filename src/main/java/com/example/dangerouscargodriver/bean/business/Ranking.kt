/*
 * Gson reads one ranking row from name, phone, price and value, each a nullable string.
 */
package com.example.dangerouscargodriver.bean.business

import com.google.gson.annotations.SerializedName

data class Ranking(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("value")
    val value: String?
)
