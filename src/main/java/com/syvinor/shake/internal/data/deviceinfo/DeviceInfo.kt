/*
 * Answers device, app, network, memory and disk questions by asking Android services on each call,
 * with nothing cached. Package lookups and the network check turn exceptions into null, empty text
 * or offline; memory and disk reads let exceptions through.
 */
package com.syvinor.shake.internal.data.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.StatFs
import com.syvinor.shake.internal.data.Permission
import java.util.Locale

/**
 * Reads the device's state on every call. Memory and disk sizes are in MB; "available" is the
 * total size, "used" the part in use.
 */
class DeviceInfo(private val context: Context) {

    fun getPackageName(): String = context.packageName

    fun getDevice(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getLocale(): String = Locale.getDefault().toString()

    fun getOSVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    fun getAppVersion(): String = packageInfo(0)?.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getBuildVersion(): String = packageInfo(0)?.versionCode?.toString() ?: ""

    fun getNetworkType(): String {
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null capabilities, which reads as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            when {
                capabilities == null -> NetworkType.OFFLINE.value
                // Wi-Fi wins when both transports are present; any other transport, such as
                // ethernet, reads as offline.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI.value
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR.value
                else -> NetworkType.OFFLINE.value
            }
        } catch (e: Exception) {
            NetworkType.OFFLINE.value
        }
    }

    /**
     * Device total RAM: 4,294,967,296 bytes gives 4096.0.
     */
    fun getAvailableMemory(): Double = memoryInfo().totalMem / MB

    fun getUsedMemory(): Double {
        val info = memoryInfo()
        // totalMem of 4096 MB with availMem of 1024 MB gives 3072.0.
        return (info.totalMem - info.availMem) / MB
    }

    /**
     * Only this process's Java heap, unlike getUsedMemory, which covers the whole device.
     */
    fun getAppUsedMemory(): Double {
        val runtime = Runtime.getRuntime()
        return (runtime.totalMemory() - runtime.freeMemory()) / MB
    }

    /**
     * Long division truncates to whole MB: 1,572,864 bytes gives 1.
     */
    fun getAvailableDiskSpace(): Long = StatFs(context.filesDir.absolutePath).totalBytes / MB.toLong()

    fun getUsedDiskSpace(): Long {
        val stat = StatFs(context.filesDir.absolutePath)
        return (stat.totalBytes - stat.availableBytes) / MB.toLong()
    }

    /**
     * The permissions the app declares, each "granted" or "denied".
     */
    fun getPermissions(): List<Permission> {
        // Without GET_PERMISSIONS requestedPermissions is not filled; a failed lookup or no
        // declared permissions gives an empty list.
        val info = packageInfo(PackageManager.GET_PERMISSIONS) ?: return emptyList()
        val names = info.requestedPermissions ?: return emptyList()
        return names.map { name ->
            val granted = context.checkCallingOrSelfPermission(name) == PackageManager.PERMISSION_GRANTED
            Permission(name, if (granted) "granted" else "denied")
        }
    }

    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    private fun packageInfo(flags: Int): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, flags)
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        /**
         * A Double so that memory quotients keep fractions; disk sizes convert it to Long.
         */
        const val MB = 1024.0 * 1024.0
    }
}
