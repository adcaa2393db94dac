/*
 * Builds a BlackBox from the current time, the orientation, the battery level, and DeviceInfo's
 * network, memory and disk figures, all read once per call.
 */
package com.syvinor.shake.internal

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import com.syvinor.shake.internal.data.BlackBox
import com.syvinor.shake.internal.data.deviceinfo.DeviceInfo
import com.syvinor.shake.internal.utils.TimeUtils

/**
 * Takes the device's state for a report's black box. The battery level is -1 when unknown.
 */
class BlackBoxCollector(private val context: Context, private val deviceInfo: DeviceInfo) {
    fun collect(): BlackBox {
        // Any value other than landscape, including undefined, reads as portrait.
        val orientation = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> "portrait"
        }
        return BlackBox(
            TimeUtils.now(),
            orientation,
            batteryLevel(),
            deviceInfo.getNetworkType(),
            deviceInfo.getUsedMemory(),
            deviceInfo.getAvailableMemory(),
            deviceInfo.getUsedDiskSpace(),
            deviceInfo.getAvailableDiskSpace(),
        )
    }

    private fun batteryLevel(): Int {
        // A null receiver only returns the last sticky battery broadcast without registering
        // anything. If there is none, the level is -1.
        val status: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // A level of 37 on a scale of 50 gives 74. A missing level or a scale of 0 gives -1
        // instead of a division by zero.
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }
}
