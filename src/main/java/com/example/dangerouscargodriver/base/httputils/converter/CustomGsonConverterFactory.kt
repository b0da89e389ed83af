/*
 * Plugs Gson into Retrofit as a converter factory, built through create with a given or default
 * Gson. For each endpoint type Retrofit asks for, it fetches Gson's TypeAdapter and pairs it with
 * the same Gson in a custom converter.
 */
package com.example.dangerouscargodriver.base.httputils.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(gson: Gson = Gson()): CustomGsonConverterFactory = CustomGsonConverterFactory(gson)
    }
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Never returns null, so this factory takes every response type instead of passing it to a
        // later factory.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        return CustomGsonRequestBodyConverter(gson, adapter)
    }
}
