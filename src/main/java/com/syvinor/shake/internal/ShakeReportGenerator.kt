package com.syvinor.shake.internal

/**
 * Starts a new report: collects the report data and, when asked, a screenshot of the app's screen
 * in front.
 */
class ShakeReportGenerator internal constructor(
    private val reportBuilder: ReportBuilder,
    private val screenshotTaker: ScreenshotTaker,
    private val screenProvider: ScreenProvider,
) {
    /** There is no screen recorder, so takeVideo gives no video. */
    fun generate(takeScreenshot: Boolean, takeVideo: Boolean): ShakeInvocationData {
        val report = reportBuilder.withReportData(ReportDataProvider.getReportData()).build()
        val screenshot = if (takeScreenshot) {
            screenshotTaker.takeScreenshot(screenProvider.getActivityReference().get()).ifEmpty { null }
        } else {
            null
        }
        return ShakeInvocationData(report, screenshot, null)
    }
}
