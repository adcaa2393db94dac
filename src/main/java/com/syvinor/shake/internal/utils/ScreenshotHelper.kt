package com.syvinor.shake.internal.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers which activity shows the module's own screens, so that a screenshot taken of it is not
 * taken for one of the app.
 */
internal object ScreenshotHelper {
    private var shakeActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun setActivity(activity: Activity) {
        shakeActivity = WeakReference(activity)
    }

    @JvmStatic
    fun isShakeScreen(activity: Activity?): Boolean {
        return activity != null && shakeActivity?.get() === activity
    }
}
