/*
 * Builds the Retrofit ShakeApi on an OkHttp client with a 60-second limit on each whole call. One
 * Gson instance converts the bodies in both directions.
 */
package com.syvinor.shake.internal

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds ShakeApi for the service at baseUrl; bodies are JSON through Gson, as the request and
 * response classes are annotated for it.
 */
internal object ShakeApiFactory {
    fun create(baseUrl: String): ShakeApi {
        val gson = Gson()
        val client = OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build()
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added: a path
        // ending in /v1 becomes /v1/.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverters(gson))
            .build()
            .create(ShakeApi::class.java)
    }

    /**
     * Both methods return a converter for any type, so this factory handles every body.
     */
    private class GsonConverters(private val gson: Gson) : Converter.Factory() {
        private val json = "application/json; charset=UTF-8".toMediaType()

        /**
         * use closes the response body after parsing, also when Gson throws.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson<Any?>(it.charStream(), type) }
        }

        /**
         * Serializes by the declared parameter type and sends the result as UTF-8 JSON.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody(json)
        }
    }
}
