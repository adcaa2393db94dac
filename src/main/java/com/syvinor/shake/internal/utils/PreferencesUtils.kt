/*
 * Reads and writes strings, booleans and ints in one private preferences file, which is opened by
 * name on each call.
 */
package com.syvinor.shake.internal.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The module's own preferences file. Missing values read as "", false and -1.
 */
internal object PreferencesUtils {
    /**
     * MODE_PRIVATE limits the file to this app, and the same name returns the same cached
     * instance.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("shake_sdk_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String = prefs(context).getString(key, null) ?: ""

    /**
     * apply() updates memory at once and writes to disk later, so a read right after it already
     * sees the new value.
     */
    @JvmStatic
    fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, -1)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
}
