/*
 * init must run first, since it points the shake listener's callback at onShake. start marks the
 * detector started and registers through resume. resume does nothing until start has run and after
 * a registration has succeeded. stop unregisters but leaves started set, so a later resume
 * registers again.
 */
package com.syvinor.shake.internal

import android.hardware.Sensor
import android.hardware.SensorManager
import com.syvinor.shake.internal.utils.ShakeLog

/**
 * Listens to the accelerometer while started and opens the report screen on a shake.
 */
class ShakingDetector(
    private val featureFlagProvider: FeatureFlagProvider,
    private val sensorManager: SensorManager?,
    private val screenProvider: ScreenProvider,
    private val appState: AppState,
    private val shakeListener: DefaultShakeListener,
) {
    private var started = false
    /**
     * Holds what registerListener returned, so a failed registration stays false and the next
     * resume tries again.
     */
    private var registered = false

    fun init() {
        shakeListener.onShake = ::onShake
    }

    fun setThreshold(threshold: Double) {
        shakeListener.threshold = threshold
    }

    fun start() {
        started = true
        resume()
    }

    fun resume() {
        if (!started || registered || !featureFlagProvider.isInvokeOnShakeEnabled()) return
        // Without a sensor manager or an accelerometer nothing is registered, and registered stays
        // false.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        registered = sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        if (registered) sensorManager?.unregisterListener(shakeListener)
        registered = false
    }

    private fun onShake() {
        // The flags are checked again at shake time, because they can change after the listener
        // was registered.
        if (!featureFlagProvider.canInvoke() || !featureFlagProvider.isInvokeOnShakeEnabled()) return
        ShakeLog.d("Shake detected")
        appState.invoke(null)
    }
}
