/*
 * Finishes a non-fatal crash report once the recording is saved. It takes a screenshot, builds the
 * report with the saved video path, submits it through ReportManager, and then restarts automatic
 * recording when conditions allow. Every collaborator is reached through the task's CrashReporter.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.shake.recording.RecordingCallback;
import com.syvinor.shake.report.ReportType;

class NonFatalRecordingCallback implements RecordingCallback {

    final NonFatalCrashTask nonFatalCrashTask;

    NonFatalRecordingCallback(NonFatalCrashTask nonFatalCrashTask) {
        this.nonFatalCrashTask = nonFatalCrashTask;
    }

    @Override
    public void onRecordingSaved(String videoPath) {
        NonFatalCrashTask task = nonFatalCrashTask;

        task.crashReporter.screenshotManager.onNonFatalCrash();

        String screenshotPath = task.crashReporter.screenshotTaker.takeScreenshot(
            task.crashReporter.activityProvider.getActivityReference().get()
        );

        ShakeReport crashReport = task.crashReporter.buildCrashReport(
            ReportType.NON_FATAL,
            task.throwable,
            task.title
        );

        crashReport.setLocalScreenshot(screenshotPath);
        crashReport.setLocalVideo(videoPath);

        // The report is submitted right away, unlike the fatal path, which only saves its report
        // to CrashReportStore.
        task.crashReporter.reportManager.submitReport(crashReport);

        // Restart auto video recording after the non-fatal report was captured.
        if (
            !task.crashReporter.featureFlagProvider.isShakeScreenShown() &&
            task.crashReporter.featureFlagProvider.isAutoVideoRecordingEnabled() &&
            task.crashReporter.activityProvider.getActivityReference().get() != null
        ) {
            // This runs only when isShakeScreenShown() is false, automatic recording is enabled
            // and an activity is still referenced. Otherwise no restart is requested here.
            task.crashReporter.recordingController.startRecording(false);
        }
    }
}
