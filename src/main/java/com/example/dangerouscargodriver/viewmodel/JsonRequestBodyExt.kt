package com.example.dangerouscargodriver.viewmodel

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The map as the JSON body of a backend call, e.g. mapOf("page" to 1) becomes {"page":1}.
 */
fun Map<String, *>.getJsonRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(this))
