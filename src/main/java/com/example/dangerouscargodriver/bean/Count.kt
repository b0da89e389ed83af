/*
 * Holds truck, driver and supercargo counts read from JSON keys; any count may be null.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

data class Count(
    @SerializedName("count_truck") var countTruck: Int?,
    @SerializedName("count_driver") var countDriver: Int?,
    @SerializedName("count_supercargo") var countSupercargo: Int?
)
