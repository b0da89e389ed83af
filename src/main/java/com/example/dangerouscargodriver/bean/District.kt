package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

// 地区列表项
data class District(
	@SerializedName("id") var id: Int?,
	@SerializedName("name") var name: String?
)
