/*
 * Retrofit converters built on one Moshi instance. Each converter looks up the Moshi adapter for
 * its type once, when Retrofit asks for it, and the returned lambda then runs on each call.
 */
package com.yz.network.convert.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter: request bodies are written as JSON, response bodies read from JSON, with the
 * given Moshi.
 */
class MoshiConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    companion object {
        /**
         * Parsed once and attached to every request body.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        fun create(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory(moshi)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // moshi.adapter throws if Moshi cannot build an adapter for the type, so the failure shows
        // when Retrofit sets up the method.
        val adapter: JsonAdapter<Any> = moshi.adapter(type)
        // use closes the body after reading, even when parsing throws. A JSON null yields null.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.source()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter: JsonAdapter<Any> = moshi.adapter(type)
        return Converter<Any, RequestBody> { value ->
            val buffer = Buffer()
            adapter.toJson(buffer, value)
            // Reading the buffer into a ByteString gives a body of known length.
            buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }
}
