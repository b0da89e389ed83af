/*
 * Converts a response body into T only after checking a status envelope in the same JSON. The body
 * is read once into a string and parsed as HttpStatus. If status is 1, the typed adapter re-reads
 * that string; any other status closes the body and throws ApiException with the code, message and
 * raw text.
 */
package com.example.dangerouscargodriver.base.httputils.converter

import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.orhanobut.logger.Logger

import java.io.ByteArrayInputStream
import java.io.InputStreamReader

import okhttp3.ResponseBody

import retrofit2.Converter

class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // The body can be read only once, so the text is kept for both parses.
        val plainText = value.string()

        val httpStatus = gson.fromJson(plainText, HttpStatus::class.java)
         // A missing status field stays 0 and is rejected.
         if (httpStatus.status != 1) {
             // 服务器请求异常
             value.close()
             Logger.d(httpStatus.status.toString() + httpStatus.message+"+++++++++++++++++++")
             throw ApiException(httpStatus.status, httpStatus.message ?: "",plainText)
         } else {
           return ByteArrayInputStream(plainText.toByteArray(Charsets.UTF_8)).use { stream ->
                 val jsonReader = gson.newJsonReader(InputStreamReader(stream, Charsets.UTF_8))
                 try {
                     adapter.read(jsonReader)
                 } finally {
                     value.close()
                 }
             }
        }
    }
}
