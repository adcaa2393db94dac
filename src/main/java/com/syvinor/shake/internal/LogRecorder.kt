package com.syvinor.shake.internal

/**
 * Records the taps on the app's screen into the activity history while that history is on.
 */
class LogRecorder(
    private val featureFlagProvider: FeatureFlagProvider,
    private val touchListenerController: TouchListenerController,
    private val screenProvider: ScreenProvider,
    private val appState: AppState,
) {
    private val interceptor: TouchInterceptor = touchListenerController.createTouchInterceptor()
    private var started = false

    fun init() {
        interceptor.setCallback { touchEvent -> AppRegistry.getShakeCore()?.onTouchEvent(touchEvent) }
    }

    fun start() {
        started = true
        resume()
    }

    fun resume() {
        if (started && featureFlagProvider.isActivityHistoryEnabled() && hasActivity()) {
            interceptor.enable()
        }
    }

    fun stop() {
        if (hasActivity()) interceptor.disable()
    }

    // The interceptor needs a live activity to attach to or detach from.
    private fun hasActivity(): Boolean = screenProvider.getActivityReference().get() != null
}
