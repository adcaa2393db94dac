package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName

/**
 * The device's state when the report was made (BlackBoxCollector).
 */
class BlackBox(
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("orientation") val orientation: String,
    @SerializedName("battery_level") val batteryLevel: Int,
    @SerializedName("network_type") val networkType: String,
    @SerializedName("used_memory") val usedMemory: Double,
    @SerializedName("available_memory") val availableMemory: Double,
    @SerializedName("used_disk_space") val usedDiskSpace: Long,
    @SerializedName("available_disk_space") val availableDiskSpace: Long,
)
