/*
 * Turns a color string into an ARGB int and falls back to a color resource's string when parsing
 * fails.
 */
package com.syvinor.shake.internal.utils

import android.content.Context
import android.graphics.Color
import com.syvinor.shake.R

internal object ColorParser {

    fun parseColorOrDefault(context: Context, color: String?, defaultColorRes: Int = R.color.shake_sdk_color_accent): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            // Null or malformed input ends here, so the default resource must hold a parseable
            // color.
            Color.parseColor(context.getString(defaultColorRes))
        }
    }
}
