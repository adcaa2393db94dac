package com.syvinor.shake.internal

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The app's activity in front, as ShakeModules last reported it.
 */
class ScreenProvider {
    @Volatile
    private var activityRef: WeakReference<Activity> = WeakReference(null)

    fun getActivityReference(): WeakReference<Activity> = activityRef

    fun setActivityRef(ref: WeakReference<Activity>) {
        activityRef = ref
    }
}
