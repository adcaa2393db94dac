/*
 * Collects all that one report carries as mutable fields, which Gson reads and writes under the
 * names in their annotations. A new report gets a random id, and most other fields start null,
 * empty or zero until set. isCrashReport is derived from type alone.
 */
package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName
import com.syvinor.shake.internal.data.crash.CrashThread
import com.syvinor.shake.report.ReportType
import com.syvinor.shake.report.ShakeFile
import java.util.UUID

/**
 * One report: what the user typed, the device state, the history and the files. It is kept as
 * JSON in report.object while pending and sent as JSON; local* are paths on this device, the
 * matching *Url fields are filled once the files are uploaded.
 */
class ShakeReport {
    /**
     * A random UUID is made for each new object; an id read from stored JSON replaces it.
     */
    @SerializedName("id") var id: String = UUID.randomUUID().toString()
    @SerializedName("type") var type: ReportType? = null
    @SerializedName("user_reported") var userReported: Boolean = false
    @SerializedName("title") var title: String? = null
    @SerializedName("tester_email") var testerEmail: String? = null
    @SerializedName("feedback_type") var feedbackType: String? = null
    @SerializedName("tags") var tags: MutableList<String> = ArrayList()
    /**
     * Written under the key metadata_, with the trailing underscore.
     */
    @SerializedName("metadata_") var metadata: Map<String, String> = emptyMap()
    @SerializedName("app_user_id") var appUserId: String? = null
    @SerializedName("timestamp") var timestamp: String? = null
    /**
     * Stays null unless set, and Gson by default leaves null fields out of the JSON it writes.
     */
    @SerializedName("threads") var threads: List<CrashThread>? = null

    @SerializedName("local_screenshot") var localScreenshot: String? = null
    @SerializedName("local_video") var localVideo: String? = null
    @SerializedName("local_files") var localFiles: List<ShakeFile> = ArrayList()
    @SerializedName("screenshot_url") var screenshotUrl: String? = null
    @SerializedName("video_url") var videoUrl: String? = null
    @SerializedName("files") var files: MutableList<ShakeFile> = ArrayList()

    @SerializedName("activity_history") var activityHistory: ActivityHistory? = null
    @SerializedName("black_box") var blackBox: BlackBox? = null

    @SerializedName("app_version") var appVersion: String? = null
    @SerializedName("build_version") var buildVersion: String? = null
    @SerializedName("bundle_id") var bundleId: String? = null
    @SerializedName("device") var device: String? = null
    @SerializedName("locale") var locale: String? = null
    @SerializedName("os") var os: String? = null
    @SerializedName("os_version") var osVersion: String? = null
    @SerializedName("network_type") var networkType: String? = null
    /**
     * Memory, disk and screen sizes are not nullable, so an unset value is sent as 0 rather than
     * left out.
     */
    @SerializedName("used_memory") var usedMemory: Double = 0.0
    @SerializedName("available_memory") var availableMemory: Double = 0.0
    @SerializedName("used_disk_space") var usedDiskSpace: Long = 0
    @SerializedName("available_disk_space") var availableDiskSpace: Long = 0
    @SerializedName("screen_width") var screenWidth: Int = 0
    @SerializedName("screen_height") var screenHeight: Int = 0
    @SerializedName("permissions") var permissions: List<Permission> = ArrayList()
    @SerializedName("shake_app_version") var shakeAppVersion: String? = null
    /**
     * Defaults to empty text, so it is never null in a new report.
     */
    @SerializedName("current_view") var currentView: String = ""

    /**
     * True only for FATAL and NON_FATAL; a null type is no crash. It has no backing field, so Gson
     * neither writes nor reads it.
     */
    val isCrashReport: Boolean
        get() = type == ReportType.FATAL || type == ReportType.NON_FATAL
}
