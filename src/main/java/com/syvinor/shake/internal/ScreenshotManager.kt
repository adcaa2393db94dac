package com.syvinor.shake.internal

import android.os.SystemClock
import com.syvinor.shake.internal.utils.ShakeLog

/**
 * Opens the report screen with a screenshot the user took, when that invocation is on. Pictures
 * appearing right after the module captured a crash are not taken for the user's.
 */
class ScreenshotManager(
    private val grabber: ScreenshotGrabber,
    private val featureFlagProvider: FeatureFlagProvider,
    private val screenProvider: ScreenProvider,
    private val appState: AppState,
) {
    private var started = false

    /** A new start forgets any crash capture of an earlier one. */
    fun init() {
        started = false
        suppressUntil = 0L
    }

    fun start() {
        started = true
        resume()
    }

    fun resume() {
        if (started && featureFlagProvider.isInvokeOnScreenshotEnabled()) {
            grabber.startWatching(::onScreenshot)
        }
    }

    fun stop() {
        grabber.stopWatching()
    }

    fun onFatalCrash() {
        suppressUntil = SystemClock.elapsedRealtime() + 2000
        stop()
    }

    fun onNonFatalCrash() {
        suppressUntil = SystemClock.elapsedRealtime() + 2000
    }

    private fun onScreenshot(path: String) {
        if (SystemClock.elapsedRealtime() < suppressUntil) return
        if (!featureFlagProvider.canInvoke() || !featureFlagProvider.isInvokeOnScreenshotEnabled()) return
        ShakeLog.d("Screenshot taken: $path")
        appState.invoke(path)
    }

    private companion object {
        @Volatile
        var suppressUntil = 0L
    }
}
