package com.syvinor.shake.internal

import com.syvinor.shake.internal.shake.recording.RecordingController
import com.syvinor.shake.internal.utils.ShakeLog

/**
 * Carries out what the user asked for on the report screen once the app's screen is back in
 * front: a screenshot to add, or a screen recording to start.
 */
class ShakeListener(
    private val featureFlagProvider: FeatureFlagProvider,
    private val activityHolder: ActivityHolder,
    private val screenProvider: ScreenProvider,
    private val appState: AppState,
    private val recordingController: RecordingController,
) {
    private var started = false

    /** Requests left over from an earlier run are dropped. */
    fun init() {
        ShakeSdk.setScreenshotRequested(false)
        ShakeSdk.setVideoRecordingRequested(false)
    }

    fun start() {
        started = true
        refresh()
    }

    fun stop() {
        started = false
    }

    fun refresh() {
        if (!started || !featureFlagProvider.isEnabled()) return
        val activity = activityHolder.getActivity() ?: return
        if (ShakeSdk.isScreenshotRequested()) {
            ShakeSdk.setScreenshotRequested(false)
            // Captured once the screen is laid out again.
            activity.window.decorView.post { appState.attachScreenshot() }
        }
        if (ShakeSdk.isVideoRecordingRequested()) {
            ShakeSdk.setVideoRecordingRequested(false)
            ShakeLog.d("Screen recording requested for ${screenProvider.getActivityReference().get()}")
            recordingController.startRecording(true)
        }
    }
}
