/*
 * Resumes a crash report saved earlier once an activity starts: if LinkOpener supports the
 * activity and the store holds a report, it picks up the recorded video path, then either asks the
 * user through a dialog or submits the report straight away, depending on the crash detection
 * flag. The dialog's buttons lead to openReport or sendReport, and both clear the cached video
 * path and the dialog reference, so the next saved crash starts fresh.
 */
package com.syvinor.shake.internal

import android.app.Activity
import com.syvinor.shake.R
import com.syvinor.shake.internal.helpers.ActivityLifecycleListener
import com.syvinor.shake.internal.shake.recording.ScreenRecordingMerger
import com.syvinor.shake.internal.utils.FileUtils
import com.syvinor.shake.internal.utils.LinkOpener
import com.syvinor.shake.internal.utils.ShakeLog

class CrashReportHandler(
    private val crashProvider: CrashReportStore,
    private val screenRecordingMerger: ScreenRecordingMerger,
    private val featureFlagProvider: FeatureFlagProvider,
    private val invocationLifecycleObserver: InvocationLifecycleObserver,
    private val shakeReportOpener: AppState,
    private val shakeReportSender: ReportProcessor
) : ActivityLifecycleListener() {

    /**
     * Non-null from the moment a dialog is built until the user picks a button; hasCrashDialog
     * reports exactly this window.
     */
    private var crashDialog: AlertDialogBuilder? = null
    /**
     * Kept across later activity starts, so the recording file is looked up only while this is
     * still null.
     */
    private var localVideoPath: String? = null

    fun hasCrashDialog(): Boolean {
        return crashDialog != null
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)

        // Any exception is logged and swallowed, so a broken saved crash never interrupts the
        // activity start.
        try {
            if (!LinkOpener.isSupported(activity) || !crashProvider.hasCrashReport()) {
                return
            }

            if (crashProvider.getSendVideo() && localVideoPath == null) {
                val videoPath = crashProvider.getRecordingFile().absolutePath
                screenRecordingMerger.setPath(videoPath)

                // The merger gets the path either way, but the report keeps it only when the file
                // is actually on disk.
                if (FileUtils.fileExists(videoPath)) {
                    localVideoPath = videoPath
                }
            }

            if (featureFlagProvider.isCrashDetectionEnabled()) {
                showCrashDialog(activity)
            } else {
                sendReport()
            }

        } catch (e: Exception) {
            ShakeLog.e("Failed to handle saved crash.")
        }
    }

    private fun showCrashDialog(activity: Activity) {
        // Drops a dialog left over from an earlier start, so only one is shown at a time.
        crashDialog?.dismiss()

        val message = activity.getString(R.string.shake_sdk_dialog_crash_title)
        val details = activity.getString(R.string.shake_sdk_dialog_crash_message)
        val positiveButton = activity.getString(R.string.shake_sdk_dialog_crash_button)

        crashDialog = AlertDialogBuilder(
            title = message,
            details = details,
            positiveButton = positiveButton,
            onPositiveButton = {
                openReport()
                invocationLifecycleObserver.onDialogDismissed(activity)
            },
            onNegativeButton = {
                sendReport()
                invocationLifecycleObserver.onDialogDismissed(activity)
            },
            iconRes = R.drawable.shake_sdk_ic_crash_detected,
            showNegativeButton = true
        )
        crashDialog?.show(activity)?.show()
    }

    private fun openReport() {
        val shakeReport = crashProvider.loadCrashReport() ?: return

        val localScreenshot = shakeReport.localScreenshot
        // The report's own media fields are blanked; the screenshot and video paths go to the
        // opener as separate arguments instead.
        shakeReport.localVideo = ""
        shakeReport.localScreenshot = ""

        shakeReportOpener.open(
            localScreenshot ?: "",
            localVideoPath ?: "",
            shakeReport
        )

        localVideoPath = null
        crashDialog = null
    }

    private fun sendReport() {
        val shakeReport = crashProvider.loadCrashReport() ?: return
        shakeReport.localVideo = localVideoPath

        shakeReportSender.submitReport(shakeReport)

        localVideoPath = null
        crashDialog = null
    }

}
