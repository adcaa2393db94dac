/*
 * Finishes a report before handing it to ReportManager. It first attaches the most recent touch
 * event, using the crash or the regular one depending on the report type. It then applies the
 * user's input when there is any.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.ShakeReport

class ReportProcessor(
    private val userInputProcessor: UserInputProcessor,
    private val touchTracker: TouchTracker,
    private val reportManager: ReportManager
) {
    fun submitReport(shakeReport: ShakeReport, userInput: UserInput? = null) {
        attachTouchEvent(shakeReport)

        userInput?.let {
            userInputProcessor.applyUserInput(shakeReport, it)
        }

        reportManager.process(shakeReport, null)
    }

    private fun attachTouchEvent(report: ShakeReport) {
        if (report.isCrashReport) {
            val touchEvent = touchTracker.lastCrashTouchEvent()
            if (touchEvent != null) {
                // Nothing is attached when the report has no activity history.
                report.activityHistory?.addTouchEvent(touchEvent)
            }
        } else if (!report.isCrashReport) {
            val touchEvent = touchTracker.lastTouchEvent()
            if (touchEvent != null) {
                report.activityHistory?.addTouchEvent(touchEvent)
            }
        }
    }

}
