/*
 * Builds and uploads an automatic report in the background, with no user interaction, once
 * execute() is called. The ShakeReportConfiguration decides whether the screenshot, black box and
 * activity history are kept, and the title is applied last. When the SDK is paused, the task tells
 * the registered ShakeCore, if there is one, and sends nothing. After a successful upload it may
 * show a sent message on whichever activity is current at that moment.
 */
package com.syvinor.shake.internal;

import android.app.Activity;
import android.os.AsyncTask;

import com.syvinor.shake.ShakeReportConfiguration;
import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.utils.ShakeLog;
import com.syvinor.shake.internal.utils.StringUtils;
import com.syvinor.shake.report.ReportType;
import com.syvinor.shake.report.ShakeReportData;

import java.lang.ref.WeakReference;

public class SilentReportTask extends AsyncTask<Void, Void, Void> {

    private final String title;
    private final ShakeReportData reportData;
    private final ShakeReportConfiguration configuration;
    private final WeakReference<Activity> activityRef;
    private final ReportBuilder reportBuilder;
    private final ScreenshotTaker screenshotTaker;
    private final ScreenProvider screenProvider;
    private final ReportManager reportManager;
    private final InvocationLifecycleObserver invocationLifecycleObserver;

    public SilentReportTask(String title,
                            ShakeReportData reportData,
                            ShakeReportConfiguration configuration,
                            ReportBuilder reportBuilder,
                            ScreenshotTaker screenshotTaker,
                            ScreenProvider screenProvider,
                            ReportManager reportManager,
                            InvocationLifecycleObserver invocationLifecycleObserver) {
        this.title = title;
        this.reportData = reportData;
        this.configuration = configuration;
        // The reference is captured when the task is built, so the screenshot shows the activity
        // current at construction. The success message looks the activity up again when the upload
        // finishes.
        this.activityRef = screenProvider.getActivityReference();
        this.reportBuilder = reportBuilder;
        this.screenshotTaker = screenshotTaker;
        this.screenProvider = screenProvider;
        this.reportManager = reportManager;
        this.invocationLifecycleObserver = invocationLifecycleObserver;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ShakeLog.debug("Running silent report task");

        if (ShakeSdk.isPaused()) {
            ShakeCore shakeCore = AppRegistry.getShakeCore();
            if (shakeCore != null) {
                shakeCore.onSilentReportSkipped();
            }
        }

        if (ShakeSdk.isPaused()) {
            return null;
        }

        sendSilentReport();

        return null;
    }

    private void sendSilentReport() {
        try {
            ShakeReport report = reportBuilder
                .withReportData(reportData)
                .withType(ReportType.AUTOMATIC)
                .build();

            // When screenshots are enabled, an empty path leaves the report's screenshot as the
            // builder set it. When they are disabled, the screenshot is cleared to an empty
            // string.
            if (configuration.screenshot) {
                String screenshotPath = screenshotTaker.takeScreenshot(
                    activityRef.get()
                );

                if (!StringUtils.isEmpty(screenshotPath)) {
                    report.setLocalScreenshot(screenshotPath);
                }
            } else {
                report.setLocalScreenshot("");
            }

            // Excluded sections are set to null only after building, so the builder still collects
            // them first.
            if (!configuration.blackBoxData) {
                report.setBlackBox(null);
            }

            if (!configuration.activityHistoryData) {
                report.setActivityHistory(null);
            }

            // The title is set after build, so it replaces any title the builder produced.
            report.setTitle(this.title);

            reportManager.uploadReport(report, new UploadCallback() {
                @Override
                public void onSuccess() {
                    ShakeReportConfiguration cfg = SilentReportTask.this.configuration;
                    if (cfg.showReportSentMessage) {
                        Activity activity = screenProvider.getActivityReference().get();
                        if (activity != null) {
                            // The message is posted to the UI thread because the thread that runs
                            // the upload callback is not known here.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    invocationLifecycleObserver.showReportSentMessage(activity);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure() {
                    ShakeLog.error("Failed uploading shake report");
                }
            });

        } catch (Throwable e) {
            // Catching Throwable keeps any error from building the report or starting the upload
            // inside this task. The error is logged and the task ends normally.
            ShakeLog.error("Failed to send silent report.", e);
        }
    }
}
