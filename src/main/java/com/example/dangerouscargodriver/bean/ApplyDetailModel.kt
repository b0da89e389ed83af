/*
 * Carries one apply record mapped from snake_case JSON keys; every field is nullable, and the data
 * class's equals, hashCode and copy cover all six.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

data class ApplyDetailModel(
    @SerializedName("apply_id")
    var applyId: Int?,
    @SerializedName("co_name")
    var coName: String?,
    @SerializedName("contact")
    var contact: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("create_time")
    var createTime: String?
)
