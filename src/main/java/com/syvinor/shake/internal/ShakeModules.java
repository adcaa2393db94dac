/*
 * Builds and owns the runtime parts of the shake feature: a shake listener, a shaking detector, a
 * screenshot manager and a log recorder, plus the holders that track the current Activity. The
 * constructor creates each part and calls its init. The host then switches all of them together
 * with start/stop and resume/pause, and calls onActivityChanged whenever the foreground Activity
 * changes.
 */
package com.syvinor.shake.internal;

import android.app.Activity;
import android.content.Context;

import com.syvinor.shake.ShakeGlobalReportConfiguration;
import com.syvinor.shake.internal.shake.recording.RecordingController;

import java.lang.ref.WeakReference;

/**
 * Collection of modules shake uses
 */
public class ShakeModules {
    private final ActivityHolder activityRefHolder;
    private final ScreenProvider screenTracker;
    private final ShakeListener shakeListener;
    private final ShakingDetector shakingDetector;
    private final ScreenshotManager screenshotManager;
    private final TouchListenerController viewTracker;
    private final LogRecorder logRecorder;

    public ShakeModules(Context context,
                        ScreenProvider screenProvider,
                        FeatureFlagProvider featureFlagProvider,
                        RecordingController recordingController,
                        AppState appState,
                        ShakeGlobalReportConfiguration globalReportConfiguration) {
        screenTracker = screenProvider;
        activityRefHolder = new ActivityHolder();

        // The listener shares activityRefHolder with onActivityChanged, so it sees the Activity
        // that was set last, or null once that Activity is gone.
        shakeListener = new ShakeListener(featureFlagProvider, activityRefHolder, screenProvider, appState, recordingController);
        shakeListener.init();

        SensorProvider sensorProvider = new SensorProvider(context);
        // The detector gets its own DefaultShakeListener rather than the shakeListener field.
        shakingDetector = new ShakingDetector(featureFlagProvider, sensorProvider.get(), screenProvider, appState, new DefaultShakeListener());
        shakingDetector.init();

        // The initial threshold comes from the global report configuration, and
        // setShakingThreshold changes it later.
        shakingDetector.setThreshold(globalReportConfiguration.getShakingThreshold());

        screenshotManager = new ScreenshotManager(new ScreenshotGrabber(context), featureFlagProvider, screenProvider, appState);
        screenshotManager.init();

        viewTracker = new TouchListenerController(context);
        logRecorder = new LogRecorder(featureFlagProvider, viewTracker, screenProvider, appState);
        logRecorder.init();
    }

    /**
     * The holder gets the Activity itself and wraps it in a new weak reference, while the view
     * tracker and the screen provider share the caller's reference.
     */
    public void onActivityChanged(WeakReference<Activity> currentActivity) {
        activityRefHolder.setActivity(currentActivity.get());
        viewTracker.setActivityRef(currentActivity);
        screenTracker.setActivityRef(currentActivity);
    }

    public void resume() {
        shakeListener.refresh();
        shakingDetector.resume();
        screenshotManager.resume();
        logRecorder.resume();
    }

    /**
     * Unlike stop, pause only refreshes the shake listener instead of stopping it. The other three
     * modules are stopped the same way in both methods.
     */
    public void pause() {
        shakeListener.refresh();
        shakingDetector.stop();
        screenshotManager.stop();
        logRecorder.stop();
    }

    public void setShakingThreshold(int shakingThreshold) {
        shakingDetector.setThreshold(shakingThreshold);
    }

    public void start() {
        shakeListener.start();
        shakingDetector.start();
        screenshotManager.start();
        logRecorder.start();
    }

    public void stop() {
        shakeListener.stop();
        shakingDetector.stop();
        screenshotManager.stop();
        logRecorder.stop();
    }
}
