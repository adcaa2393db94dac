package com.syvinor.shake.internal.utils

internal object MapUtils {
    /**
     * Entries of [added] override those of [old]; an entry whose value is null removes the key.
     */
    @JvmStatic
    fun merge(old: Map<String, String?>?, added: Map<String, String?>): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        old?.forEach { (key, value) -> if (value != null) result[key] = value }
        added.forEach { (key, value) -> if (value == null) result.remove(key) else result[key] = value }
        return result
    }
}
