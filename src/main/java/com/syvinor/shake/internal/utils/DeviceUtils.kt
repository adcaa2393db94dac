/*
 * Gives an id for the device from Android settings, falling back to a random id stored once in the
 * module's preferences. init must run first, or the result is empty text.
 */
package com.syvinor.shake.internal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

internal object DeviceUtils {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context, so no activity is held by this static field.
        this.context = context.applicationContext
    }

    /**
     * The device's ANDROID_ID; where there is none, a random id kept in the preferences.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String {
        val context = context ?: return ""
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        var stored = PreferencesUtils.getString(context, "installation_id")
        if (stored.isEmpty()) {
            // A UUID with its dashes removed, 32 hex characters, saved so that later calls return
            // the same value.
            stored = UUID.randomUUID().toString().replace("-", "")
            PreferencesUtils.putString(context, "installation_id", stored)
        }
        return stored
    }
}
