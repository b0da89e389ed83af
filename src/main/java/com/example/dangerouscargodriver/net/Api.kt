/*
 * Gives Java code NetworkApi's ApiService through one static call.
 */
package com.example.dangerouscargodriver.net

import com.example.dangerouscargodriver.base.httputils.NetworkApi

object Api {
    @JvmStatic
    fun getApiService(): ApiService = NetworkApi.apiService
}
