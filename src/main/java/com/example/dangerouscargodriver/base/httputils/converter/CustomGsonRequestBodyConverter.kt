/*
 * Serializes a request body with the given Gson type adapter into an in-memory buffer, then wraps
 * the bytes as a JSON request body.
 */
package com.example.dangerouscargodriver.base.httputils.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * Writes a request body object as UTF-8 JSON.
 */
class CustomGsonRequestBodyConverter<T>(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8))
        adapter.write(writer, value)
        // Closing flushes the writer's buffered characters into the buffer; reading before that
        // could give partial JSON.
        writer.close()
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), buffer.readByteString())
    }
}
