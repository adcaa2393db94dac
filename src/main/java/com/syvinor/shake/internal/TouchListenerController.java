/*
 * Owns one TouchListener and hands out interceptors that attach it to, or remove it from, the
 * decor view of the activity held in activityRef. setActivityRef must be called before enable or
 * disable has any effect. Interceptors read the reference at call time, so a later setActivityRef
 * redirects all of them.
 */
package com.syvinor.shake.internal;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class TouchListenerController {

    private WeakReference<Activity> activityRef;
    private final TouchListener touchListener;

    public TouchListenerController(Context context) {
        this.touchListener = new TouchListener(context);
    }

    public void setActivityRef(WeakReference<Activity> ref) {
        this.activityRef = ref;
    }

    public TouchInterceptor createTouchInterceptor() {
        return new TouchInterceptor() {
            @Override
            public void disable() {
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    activity
                        .getWindow()
                        .getDecorView()
                        .setOnTouchListener(null);
                }
            }

            @Override
            public void enable() {
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    activity
                        .getWindow()
                        .getDecorView()
                        .setOnTouchListener(touchListener);
                }
            }

            @Override
            public void setCallback(TouchListener.Callback callback) {
                // Every interceptor shares the same listener, so the latest callback set through
                // any of them is the one that receives touches.
                touchListener.setCallback(callback);
            }
        };
    }
}
