/*
 * Turns crashes into reports along two paths. Fatal crashes reach reportFatalCrash through the
 * uncaught-exception listener or a direct call and are handled on the caller's thread. A
 * screenshot is taken, and the report is saved to CrashReportStore with only a flag telling
 * whether recording was active. Non-fatal crashes go to a background task that saves the current
 * recording; NonFatalRecordingCallback then builds and submits the report. The constructor
 * installs nothing: installUncaughtHandler and registerActivityCallbacks must be called to hook
 * in.
 */
package com.syvinor.shake.internal;

import android.app.Application;
import android.os.AsyncTask;

import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.data.crash.CrashData;
import com.syvinor.shake.internal.helpers.ActivityLifecycleListener;
import com.syvinor.shake.internal.shake.recording.RecordingController;
import com.syvinor.shake.internal.utils.ShakeLog;
import com.syvinor.shake.report.ReportType;

public class CrashReporter implements UncaughtExceptionListener {

    private final Application application;
    /**
     * These fields are package-private, not private, because NonFatalCrashTask and
     * NonFatalRecordingCallback read them directly.
     */
    final ScreenProvider activityProvider;
    final FeatureFlagProvider featureFlagProvider;
    final ScreenshotManager screenshotManager;
    final ScreenshotTaker screenshotTaker;
    private final ReportBuilder reportBuilder;
    final ReportManager reportManager;
    private final ShakeExceptionHandler exceptionHandler;
    private final CrashDataFactory crashDataFactory;
    private final CrashReportStore crashReportStore;
    private final ActivityLifecycleListener activityLifecycleListener;
    final RecordingController recordingController;

    public CrashReporter(Application application,
                         ScreenProvider activityProvider,
                         FeatureFlagProvider featureFlagProvider,
                         ScreenshotManager screenshotManager,
                         ScreenshotTaker screenshotTaker,
                         ReportBuilder reportBuilder,
                         ReportManager reportManager,
                         ShakeExceptionHandler exceptionHandler,
                         CrashDataFactory crashDataFactory,
                         CrashReportStore crashReportStore,
                         CrashReportHandler crashReportHandler,
                         RecordingController recordingController) {
        this.application = application;
        this.activityProvider = activityProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.screenshotManager = screenshotManager;
        this.screenshotTaker = screenshotTaker;
        this.reportBuilder = reportBuilder;
        this.reportManager = reportManager;
        this.exceptionHandler = exceptionHandler;
        exceptionHandler.setListener(this);
        this.crashDataFactory = crashDataFactory;
        this.crashReportStore = crashReportStore;
        this.activityLifecycleListener = crashReportHandler;
        this.recordingController = recordingController;
    }

    // Non-fatal crash only!!!
    private void reportNonFatalAsync(Throwable throwable, String title) {
        // AsyncTask.execute runs the task on AsyncTask's shared serial executor. Non-fatal reports
        // therefore queue behind other such work instead of blocking the caller.
        AsyncTask.execute(new NonFatalCrashTask(this, throwable, title));
    }

    public void registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(activityLifecycleListener);
    }

    public void installUncaughtHandler() {
        // The current default is read before it is replaced so that the previous handler can be
        // handed to exceptionHandler. Swapping the two steps, or calling this a second time, would
        // hand over exceptionHandler itself.
        Thread.UncaughtExceptionHandler previous =
            Thread.getDefaultUncaughtExceptionHandler();
        exceptionHandler.setDefaultHandler(previous);
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
    }

    public void reportNonFatalCrash(Throwable throwable, String title) {
        try {
            if (throwable == null) {
                return;
            }

            // Non-fatal reports are dropped while isShakeScreenShown() is true; the fatal path has
            // no such check. A null throwable returns earlier, with nothing scheduled.
            if (!featureFlagProvider.isShakeScreenShown() && featureFlagProvider.isCrashReportingEnabled()) {
                reportNonFatalAsync(throwable, title);
            }
        } catch (Exception e) {
            ShakeLog.info("Failed to handle non fatal crash", e);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        reportFatalCrash(throwable, null);
    }

    // Fatal crash only!!!
    public void reportFatalCrash(Throwable throwable, String title) {
        try {
            if (throwable == null || !featureFlagProvider.isCrashReportingEnabled()) {
                return;
            }

            // Everything from here runs synchronously, so the report has been handed to the store
            // by the time this method returns.
            screenshotManager.onFatalCrash();

            String screenshotPath = screenshotTaker.takeScreenshot(
                activityProvider.getActivityReference().get()
            );

            ShakeReport crashReport = buildCrashReport(ReportType.FATAL, throwable, title);
            crashReport.setLocalScreenshot(screenshotPath);
            // The fatal report keeps no video path. Whether recording was active is stored
            // instead, through setSendVideo, after the save.
            crashReport.setLocalVideo("");

            crashReportStore.saveCrashReport(crashReport);
            crashReportStore.setSendVideo(recordingController.isRecording());
        } catch (Exception e) {
            ShakeLog.info("Failed to report fatal crash", e);
        }
    }

    /**
     * Both paths use this method. Thread data comes from crashDataFactory and report data from
     * ReportDataProvider. The title may be null, as it is for every crash that arrives through
     * uncaughtException.
     */
    final ShakeReport buildCrashReport(ReportType type, Throwable throwable, String title) {
        CrashData crashData = crashDataFactory.create(throwable);
        return reportBuilder
            .withReportData(ReportDataProvider.getReportData())
            .withType(type)
            .withThreads(crashData.getThreads())
            .withTitle(title)
            .build();
    }
}
