/*
 * Holds the current Activity through a weak reference, so this holder does not keep it in memory,
 * and hands it out only while it is still usable.
 */
package com.syvinor.shake.internal;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {

    private WeakReference<Activity> activity = null;

    /**
     * Returns null if no Activity was ever set, if it has been garbage collected, or if it is
     * finishing or destroyed.
     */
    public Activity getActivity() {
        if (activity == null) {
            return null;
        }

        Activity activity = this.activity.get();

        if (!isActivityAlive(activity)) {
            return null;
        }

        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    private boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }

        return !activity.isFinishing() && !activity.isDestroyed();
    }

}
