package com.syvinor.shake.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object TimeUtils {
    /**
     * ISO-8601 UTC text with milliseconds, fixed width, so stored timestamps sort as text.
     */
    @JvmStatic
    fun format(time: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(time))
    }

    @JvmStatic
    fun now(): String = format(System.currentTimeMillis())

    /** Milliseconds of a text written by [format], or null when it is not one. */
    @JvmStatic
    fun parse(text: String?): Long? {
        if (text == null) return null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try { format.parse(text)?.time } catch (e: Exception) { null }
    }
}
