/*
 * Holds one shared instance of each internal component in static fields, which any code can read
 * through a static getter. Nothing is built here. Whatever wires the components up must call each
 * setter before the matching getter is used, because every field starts as null and a getter only
 * returns the current value. A setter overwrites without checks, so a later call replaces the
 * instance for every later reader. No field is volatile and no method is synchronized, so a value
 * set on one thread is only guaranteed visible on another through ordering that the callers
 * provide.
 */
package com.syvinor.shake.internal;

import androidx.lifecycle.ViewModelStore;

import com.syvinor.shake.internal.shake.notification.NotificationHandler;
import com.syvinor.shake.internal.shake.recording.RecordingController;
import com.syvinor.shake.internal.shake.recording.ScreenRecordingMerger;

public final class AppRegistry {

    /**
     * Each field in this class has exactly one setter and one getter. The exception is logSink,
     * which has two getters that return the same value.
     */
    private static ShakeCore shakeCore;

    private static UserRepository userRepository;

    private static TicketRepository ticketRepository;

    private static ReportHandler reportHandler;

    private static ScreenRecordingMerger screenRecordingMerger;

    private static DataStore dataStore;

    private static SessionStore sessionStore;

    private static FeatureFlagProvider featureFlagProvider;

    private static NotificationHandler notificationHandler;

    private static RootConfig rootConfig;
    private static ShakeModules shakeModules;
    private static DeviceStore deviceStore;
    private static AppSettings appSettings;
    private static ShakeInvocationData shakeInvocationData;
    private static ReportSubmitter reportSubmitter;
    private static ShakeReportGenerator reportGenerator;
    private static NetworkMapper networkMapper;
    /**
     * Only the reference is stored. Making the reporter the default uncaught-exception handler
     * happens through its installUncaughtHandler, not by setting it here.
     */
    private static CrashReporter crashReporter;
    private static PrivacyFilters privacyFilters;
    /**
     * An androidx ViewModelStore keeps its ViewModels until its clear() is called. Replacing the
     * reference through setViewModelStore does not by itself clear the ViewModels held by the
     * previous store.
     */
    private static ViewModelStore viewModelStore;
    private static RecordingController recordingController;
    private static SensitiveDataRedactor sensitiveDataRedactor;

    private static AppState appState;
    private static ReportManager reportManager;
    private static ReportMapper reportMapper;
    private static CurrentScreenProvider currentScreenProvider;
    private static UserManager userManager;
    private static AnalyticsTracker analyticsTracker;
    private static LogSink logSink;
    private static ScreenshotManager screenshotManager;
    private static AttachmentStore attachmentStore;
    private static ReportProcessor reportProcessor;
    private static AttachmentCreator attachmentCreator;

    public static final ReportSubmitter getReportSubmitter() {
        return reportSubmitter;
    }

    public static final ReportHandler getReportHandler() {
        return reportHandler;
    }

    public static final AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public static final TicketRepository getTicketRepository() {
        return ticketRepository;
    }

    public static final ScreenshotManager getScreenshotManager() {
        return screenshotManager;
    }

    public static final UserManager getUserManager() {
        return userManager;
    }

    public static final UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * SilentReportTask looks the core up through getShakeCore on each paused run and skips the
     * call when it is null. A core set or replaced here is therefore used by the next task that
     * runs.
     */
    public static final void setShakeCore(ShakeCore core) {
        shakeCore = core;
    }

    public static final AttachmentCreator getAttachmentCreator() {
        return attachmentCreator;
    }

    public static final ShakeCore getShakeCore() {
        return shakeCore;
    }

    public static final DataStore getDataStore() {
        return dataStore;
    }

    public static final AttachmentStore getAttachmentStore() {
        return attachmentStore;
    }

    public static final AppSettings getAppSettings() {
        return appSettings;
    }

    public static final CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public static final FeatureFlagProvider getFeatureFlagProvider() {
        return featureFlagProvider;
    }

    public static final LogSink getLogSink() {
        return logSink;
    }

    /**
     * This is a second accessor for the same field as getLogSink. Both return the same reference,
     * which is null until setLogSink runs.
     */
    public static final LogSink logSink() {
        return logSink;
    }

    public static final ScreenRecordingMerger getScreenRecordingMerger() {
        return screenRecordingMerger;
    }

    public static final SessionStore getSessionStore() {
        return sessionStore;
    }

    public static final NetworkMapper getNetworkMapper() {
        return networkMapper;
    }

    public static final DeviceStore getDeviceStore() {
        return deviceStore;
    }

    public static final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public static final NotificationHandler getNotificationHandler() {
        return notificationHandler;
    }

    public static final CurrentScreenProvider getCurrentScreenProvider() {
        return currentScreenProvider;
    }

    public static final PrivacyFilters getPrivacyFilters() {
        return privacyFilters;
    }

    public static final ReportManager getReportManager() {
        return reportManager;
    }

    public static final ReportMapper getReportMapper() {
        return reportMapper;
    }

    public static final RecordingController getRecordingController() {
        return recordingController;
    }

    public static final SensitiveDataRedactor getSensitiveDataRedactor() {
        return sensitiveDataRedactor;
    }

    public static final ShakeInvocationData getShakeInvocationData() {
        return shakeInvocationData;
    }

    public static final ShakeModules getShakeModules() {
        return shakeModules;
    }

    public static final ShakeReportGenerator getReportGenerator() {
        return reportGenerator;
    }

    public static final AppState getAppState() {
        return appState;
    }

    public static final ReportProcessor getReportProcessor() {
        return reportProcessor;
    }

    /**
     * Nothing here orders the setters relative to one another. If one component needs another to
     * be set first, the wiring code's call order has to provide that.
     */
    public static final void setAttachmentStore(AttachmentStore a) {
        attachmentStore = a;
    }

    public static final void setReportManager(ReportManager r) {
        reportManager = r;
    }

    public static final void setAppSettings(AppSettings a) {
        appSettings = a;
    }

    public static final void setReportHandler(ReportHandler r) {
        reportHandler = r;
    }

    public static final void setScreenshotManager(ScreenshotManager z) {
        screenshotManager = z;
    }

    public static final void setDeviceStore(DeviceStore c) {
        deviceStore = c;
    }

    public static final void setNotificationHandler(NotificationHandler n) {
        notificationHandler = n;
    }

    public static final void setShakeModules(ShakeModules s) {
        shakeModules = s;
    }

    public static final void setReportSubmitter(ReportSubmitter r) {
        reportSubmitter = r;
    }

    public static final void setShakeInvocationData(ShakeInvocationData s) {
        shakeInvocationData = s;
    }

    public static final void setReportGenerator(ShakeReportGenerator s) {
        reportGenerator = s;
    }

    public static final void setDataStore(DataStore s) {
        dataStore = s;
    }

    public static final void setSessionStore(SessionStore b) {
        sessionStore = b;
    }

    public static final void setFeatureFlagProvider(FeatureFlagProvider f) {
        featureFlagProvider = f;
    }

    public static final void setScreenRecordingMerger(ScreenRecordingMerger d) {
        screenRecordingMerger = d;
    }

    public static final RootConfig getRootConfig() {
        return rootConfig;
    }

    public static final void setRootConfig(RootConfig r) {
        rootConfig = r;
    }

    public static final void setLogSink(LogSink s) {
        logSink = s;
    }

    public static final void setPrivacyFilters(PrivacyFilters p) {
        privacyFilters = p;
    }

    public static final void setSensitiveDataRedactor(SensitiveDataRedactor s) {
        sensitiveDataRedactor = s;
    }

    public static final void setCrashReporter(CrashReporter c) {
        crashReporter = c;
    }

    public static final void setRecordingController(RecordingController r) {
        recordingController = r;
    }

    public static final void setAppState(AppState a) {
        appState = a;
    }

    public static final void setUserManager(UserManager u) {
        userManager = u;
    }

    public static final void setReportProcessor(ReportProcessor r) {
        reportProcessor = r;
    }

    public static final void setAttachmentCreator(AttachmentCreator a) {
        attachmentCreator = a;
    }

    public static final void setViewModelStore(ViewModelStore v) {
        viewModelStore = v;
    }

    public static final void setNetworkMapper(NetworkMapper n) {
        networkMapper = n;
    }

    public static final void setUserRepository(UserRepository u) {
        userRepository = u;
    }

    public static final void setTicketRepository(TicketRepository t) {
        ticketRepository = t;
    }

    public static final void setReportMapper(ReportMapper r) {
        reportMapper = r;
    }

    public static final void setCurrentScreenProvider(CurrentScreenProvider c) {
        currentScreenProvider = c;
    }

    public static final void setAnalyticsTracker(AnalyticsTracker a) {
        analyticsTracker = a;
    }

    // The following setters accept a component but do not retain it.

    public static final void setInvocationManager(InvocationManager i) {}

    /**
     * None of these assigns a field, so every getter above is unaffected, and a null argument is
     * accepted. An instance passed only here stays reachable solely through the caller's own
     * references.
     */
    public static final void setBlackBoxCollector(BlackBoxCollector b) {}

    public static final void setActivityHistoryCollector(ActivityHistoryCollector a) {}

    public static final void setNetworkRequestTracker(NetworkRequestTracker n) {}

    public static final void setReportUploader(ReportUploader r) {}

    public static final void setNotificationTracker(NotificationTracker n) {}

    public static final void setTouchTracker(TouchTracker t) {}

    public static final void setShakeDatabase(ShakeDatabaseHelper s) {}

    public static final void setEventStorage(EventStorage e) {}

    public static final void setActivityProvider(ScreenProvider a) {}

    public static final void setReportCache(ReportCache r) {}

    /**
     * This takes the same type as setShakeDatabase, and both discard their argument, so no link
     * between the two helpers is kept here.
     */
    public static final void setUserDao(ShakeDatabaseHelper u) {}

    public static final void setConsoleLogController(ConsoleLogController c) {}
}
