/*
 * Two names for the same check: true for null or zero-length text.
 */
package com.syvinor.shake.internal.utils

internal object StringUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
