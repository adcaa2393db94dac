package com.syvinor.shake.internal.utils

internal object SizeUtils {
    /**
     * UTF-8 size in bytes of all keys and values.
     */
    @JvmStatic
    fun getSize(map: Map<String, String?>): Long {
        return map.entries.sumOf { (key, value) ->
            (key.toByteArray().size + (value?.toByteArray()?.size ?: 0)).toLong()
        }
    }
}
