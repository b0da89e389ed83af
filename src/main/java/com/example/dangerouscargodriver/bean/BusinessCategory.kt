/*
 * Pairs a nullable id with a name, and SerializedName fixes the Gson JSON keys.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

data class BusinessCategory(
	@SerializedName("id") var id: Int?,
	@SerializedName("name") var name: String?

)
