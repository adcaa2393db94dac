/*
 * Converts between JSON text and string maps with a Gson passed in by the caller, treating null
 * input as empty in both directions.
 */
package com.syvinor.shake.internal.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object JsonMapper {
    /**
     * Built once so that Gson knows the map's generic type at runtime.
     */
    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    /** A null or blank text gives an empty map. */
    @JvmStatic
    fun convert(gson: Gson, json: String?): Map<String, String> {
        if (json.isNullOrBlank()) return emptyMap()
        return gson.fromJson<Map<String, String>>(json, mapType) ?: emptyMap()
    }

    @JvmStatic
    fun convert(gson: Gson, map: Map<String, String>?): String {
        return gson.toJson(map ?: emptyMap<String, String>())
    }
}
