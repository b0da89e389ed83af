/*
 * Nullable id and name whose Gson JSON keys are set by SerializedName.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

data class BusinessScope(
	@SerializedName("id") var id: Int?,
	@SerializedName("name") var name: String?

)
