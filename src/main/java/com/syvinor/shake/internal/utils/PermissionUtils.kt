/*
 * Shortens a permission name to lowercase words for display: the text after the last dot, with
 * underscores turned into spaces.
 */
package com.syvinor.shake.internal.utils

import java.util.Locale

internal object PermissionUtils {
    /**
     * "android.permission.READ_CONTACTS" gives "read contacts".
     */
    @JvmStatic
    fun mapToPrettifiedName(name: String): String {
        return name.substringAfterLast('.').replace('_', ' ').lowercase(Locale.ROOT)
    }
}
