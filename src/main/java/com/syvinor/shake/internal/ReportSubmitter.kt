/*
 * Decides whether to start a silent report and starts it. submitReport returns early when config
 * is null or the feature flag is off. Otherwise it merges the attached files of the two report
 * data inputs and runs a SilentReportTask with the collaborators stored at construction.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.ShakeReportConfiguration
import com.syvinor.shake.report.ShakeFile
import com.syvinor.shake.report.ShakeReportData

internal class ReportSubmitter {

    private val reportBuilder: ReportBuilder
    private val screenProvider: ScreenProvider
    private val featureFlagProvider: FeatureFlagProvider
    private val screenshotCapture: ScreenshotTaker
    private val reportManager: ReportManager
    private val invocationLifecycleObserver: InvocationLifecycleObserver

    constructor(
        reportBuilder: ReportBuilder,
        screenProvider: ScreenProvider,
        featureFlagProvider: FeatureFlagProvider,
        screenshotCapture: ScreenshotTaker,
        reportManager: ReportManager,
        lifecycleObserver: InvocationLifecycleObserver,
    ) {
        this.reportBuilder = reportBuilder
        this.screenProvider = screenProvider
        this.featureFlagProvider = featureFlagProvider
        this.screenshotCapture = screenshotCapture
        this.reportManager = reportManager
        this.invocationLifecycleObserver = lifecycleObserver
    }

    fun submitReport(
        submissionId: String?,
        invocationData: ShakeReportData?,
        attachmentsData: ShakeReportData?,
        config: ShakeReportConfiguration?
    ) {
        // A null config ends the call before the feature flag is checked.
        if (config == null) return

        if (!featureFlagProvider.isEnabled()) {
            return
        }

        // attachmentsData is passed first, so its files come before the invocation files in the
        // merged list.
        val mergedData = mergeAttachedFiles(
            attachmentsData,
            invocationData
        )

        val silentTask = SilentReportTask(
            submissionId,
            mergedData,
            config,
            reportBuilder,
            screenshotCapture,
            screenProvider,
            reportManager,
            invocationLifecycleObserver
        )
        silentTask.execute()
    }

    /**
     * A null input, or one whose attachedFiles() returns null, is skipped, and duplicates are
     * kept. For example, two files plus null gives a list of 2, and both null gives an empty list.
     */
    private fun mergeAttachedFiles(
        firstData: ShakeReportData?,
        secondData: ShakeReportData?,
    ): ShakeReportData {
        val firstFiles =
            firstData?.attachedFiles()
        val secondFiles =
            secondData?.attachedFiles()

        val combinedFiles = ArrayList<ShakeFile>()
        if (firstFiles != null) combinedFiles.addAll(
            firstFiles
        )
        if (secondFiles != null) combinedFiles.addAll(
            secondFiles
        )

        // The returned object gives back the same list, built once here, on every call.
        return object : ShakeReportData {
            override fun attachedFiles(): List<ShakeFile> {
                return combinedFiles
            }
        }
    }
}
