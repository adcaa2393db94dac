/*
 * Looks up the system sensor service; null when it is absent or of another type.
 */
package com.syvinor.shake.internal

import android.content.Context
import android.hardware.SensorManager

class SensorProvider(private val context: Context) {
    fun get(): SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
}
