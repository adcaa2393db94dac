/*
 * Fills a new ShakeReport from four one-shot values set through chained with* calls, the readings
 * of DeviceInfo, the SDK's metadata and version, and the class name of the activity in front.
 * Every method locks the builder, so a build does not run while another thread sets a value. The
 * activity history and the black box are collected only while their flags are on.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.data.crash.CrashThread
import com.syvinor.shake.internal.data.deviceinfo.DeviceInfo
import com.syvinor.shake.internal.utils.TimeUtils
import com.syvinor.shake.report.ReportType
import com.syvinor.shake.report.ShakeReportData

/**
 * Builds a report from the device state, the metadata and, when on, the activity history and the
 * black box. The with* values apply to the next build only.
 */
class ReportBuilder(
    private val deviceInfo: DeviceInfo,
    private val featureFlagProvider: FeatureFlagProvider,
    private val activityHistoryCollector: ActivityHistoryCollector,
    private val blackBoxCollector: BlackBoxCollector,
    private val screenProvider: ScreenProvider,
) {
    /**
     * Only its attachedFiles are read; null leaves the report with no local files.
     */
    private var reportData: ShakeReportData? = null
    private var type: ReportType? = null
    private var threads: List<CrashThread>? = null
    private var title: String? = null

    /**
     * Each with* returns this builder, so a caller can write withType(t).withTitle(s).build().
     */
    @Synchronized
    fun withReportData(reportData: ShakeReportData?) = apply { this.reportData = reportData }

    @Synchronized
    fun withType(type: ReportType?) = apply { this.type = type }

    @Synchronized
    fun withThreads(threads: List<CrashThread>?) = apply { this.threads = threads }

    @Synchronized
    fun withTitle(title: String?) = apply { this.title = title }

    @Synchronized
    fun build(): ShakeReport {
        val report = ShakeReport()
        report.type = type
        report.threads = threads
        report.title = title
        report.localFiles = reportData?.attachedFiles() ?: emptyList()
        report.timestamp = TimeUtils.now()
        report.metadata = ShakeSdk.getMetadata()
        report.bundleId = deviceInfo.getPackageName()
        report.appVersion = deviceInfo.getAppVersion()
        report.buildVersion = deviceInfo.getBuildVersion()
        report.device = deviceInfo.getDevice()
        report.locale = deviceInfo.getLocale()
        report.os = "Android"
        report.osVersion = deviceInfo.getOSVersion()
        report.networkType = deviceInfo.getNetworkType()
        report.usedMemory = deviceInfo.getUsedMemory()
        report.availableMemory = deviceInfo.getAvailableMemory()
        report.usedDiskSpace = deviceInfo.getUsedDiskSpace()
        report.availableDiskSpace = deviceInfo.getAvailableDiskSpace()
        report.screenWidth = deviceInfo.getScreenWidth()
        report.screenHeight = deviceInfo.getScreenHeight()
        report.permissions = deviceInfo.getPermissions()
        report.shakeAppVersion = ShakeSdk.getShakeInfo().version
        // The weak reference may be cleared, which gives an empty name; otherwise this is the
        // simple class name, such as MainActivity.
        report.currentView = screenProvider.getActivityReference().get()?.javaClass?.simpleName ?: ""
        // With a flag off the collector is not called, and the field keeps ShakeReport's default.
        if (featureFlagProvider.isActivityHistoryEnabled()) report.activityHistory = activityHistoryCollector.collect()
        if (featureFlagProvider.isBlackBoxEnabled()) report.blackBox = blackBoxCollector.collect()

        // Reset after each build, so a later build without with* calls has a null type, threads
        // and title and no local files.
        reportData = null
        type = null
        threads = null
        title = null
        return report
    }
}
