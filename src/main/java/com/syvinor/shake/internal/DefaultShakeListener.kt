package com.syvinor.shake.internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.sqrt

/**
 * Tells a shake from accelerometer readings: the acceleration beyond gravity, in thousandths of
 * g, above the threshold. After a shake, a second passes before the next one counts.
 */
class DefaultShakeListener : SensorEventListener {
    var threshold: Double = 600.0
    var onShake: (() -> Unit)? = null
    private var lastShake = 0L

    override fun onSensorChanged(event: SensorEvent) {
        if (event.values.size < 3) return
        val (x, y, z) = event.values
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if ((gForce - 1) * 1000 <= threshold) return
        val now = SystemClock.elapsedRealtime()
        if (lastShake != 0L && now - lastShake < 1000) return
        lastShake = now
        onShake?.invoke()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
