/*
 * Holds the status envelope read from every response, which the response converter treats as
 * success only when status is 1; the setters are private, so only Gson fills these fields.
 */
package com.example.dangerouscargodriver.base.httputils.converter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HttpStatus : Serializable {
    @SerializedName("status")
    var status: Int = 0
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("new_token")
    var newToken: String? = null
        private set
}
