/*
 * Wraps one nullable Info under the JSON key "info" through Gson's SerializedName. Being a data
 * class, its equality compares that Info.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ToSubmitInfo(@SerializedName("info") var info: Info?):Serializable
