package com.syvinor.shake.internal

import android.app.Application
import android.content.Intent
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.ui.ShakeActivity

/**
 * Opens the report screen. What it shows is put in the shared ShakeInvocationData first.
 */
class AppState internal constructor(
    private val application: Application,
    private val invocationData: ShakeInvocationData,
    private val reportGenerator: ShakeReportGenerator,
    private val screenshotTaker: ScreenshotTaker,
    private val screenProvider: ScreenProvider,
    private val featureFlagProvider: FeatureFlagProvider,
) {
    /**
     * Starts a new report and opens the new ticket screen. A given screenshot is attached;
     * without one, the app's screen is captured when screenshots are included.
     */
    fun invoke(screenshotPath: String?) {
        val takeScreenshot = screenshotPath == null && featureFlagProvider.isScreenshotIncluded()
        val data = reportGenerator.generate(takeScreenshot, false)
        open(screenshotPath ?: data.screenshotPath ?: "", data.videoPath ?: "", data.shakeReport!!)
    }

    /**
     * Back from "grab screenshot": the report being written gets a new screenshot.
     */
    fun attachScreenshot() {
        val path = screenshotTaker.takeScreenshot(screenProvider.getActivityReference().get())
        val report = invocationData.shakeReport ?: reportGenerator.generate(false, false).shakeReport!!
        open(path, invocationData.videoPath ?: "", report)
    }

    fun open(screenshotPath: String, videoPath: String, report: ShakeReport) {
        invocationData.shakeReport = report
        invocationData.screenshotPath = screenshotPath
        invocationData.videoPath = videoPath
        openScreen(1)
    }

    /** 0 opens the home screen, 1 the new ticket screen. */
    fun openScreen(screen: Int) {
        ShakeLog.d("Opening Shake screen $screen")
        ShakeSdk.setShakeOpened(true)
        val intent = Intent(application, ShakeActivity::class.java)
            .putExtra("shakeScreen", screen)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }
}
