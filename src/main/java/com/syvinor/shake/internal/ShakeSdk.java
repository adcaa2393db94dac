package com.syvinor.shake.internal;

import com.syvinor.shake.ShakeGlobalReportConfiguration;
import com.syvinor.shake.report.FeedbackType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide state of the module: whether it runs, which screen it shows, what the user asked
 * for from that screen, the report configuration and the report metadata.
 */
public final class ShakeSdk {

    private static final ShakeSdk INSTANCE = new ShakeSdk();
    private static final ShakeGlobalReportConfiguration configuration = new ShakeGlobalReportConfiguration();
    private static final ShakeInfo shakeInfo = new ShakeInfo("Native", "15.0.2");
    private static final Map<String, String> metadata = Collections.synchronizedMap(new LinkedHashMap<>());

    private static volatile boolean started;
    private static volatile boolean shakeOpened;
    private static volatile boolean screenshotRequested;
    private static volatile boolean videoRecordingRequested;
    private static volatile boolean crashReportingEnabled = true;
    private static volatile boolean crashDetectionEnabled = true;
    private static String identifier = "";
    private static String bundleId = "";

    private final List<FeedbackType> feedbackTypes = new ArrayList<>();

    private ShakeSdk() {
        feedbackTypes.add(new FeedbackType(0, "Bug", 0, "bug"));
        feedbackTypes.add(new FeedbackType(0, "Suggestion", 0, "suggestion"));
        feedbackTypes.add(new FeedbackType(0, "Question", 0, "question"));
    }

    public static ShakeSdk getInstance() {
        return INSTANCE;
    }

    public List<FeedbackType> getFeedbackTypes() {
        return feedbackTypes;
    }

    public static ShakeGlobalReportConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * The root config registered at start, or the defaults before that.
     */
    public static RootConfig getConfig() {
        RootConfig rootConfig = AppRegistry.getRootConfig();
        return rootConfig != null ? rootConfig : new RootConfig();
    }

    public static ShakeInfo getShakeInfo() {
        return shakeInfo;
    }

    public static boolean isStarted() {
        return started;
    }

    static void setStarted(boolean value) {
        started = value;
    }

    /** The module has no pause switch, so it is never paused. */
    public static boolean isPaused() {
        return false;
    }

    public static boolean isReportScreenShown() {
        return shakeOpened;
    }

    /** The module has no chat screen. */
    public static boolean isChatScreenShown() {
        return false;
    }

    /** The home screen lives in the same activity as the report screen and counts as that. */
    public static boolean isHomeScreenShown() {
        return false;
    }

    /** The module installs no network interceptor. */
    public static boolean isNetworkTrackingEnabled() {
        return false;
    }

    public static boolean isUserRegistered() {
        UserRepository userRepository = AppRegistry.getUserRepository();
        return userRepository != null && userRepository.hasUser();
    }

    public static boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    /**
     * On, a saved crash is offered in a dialog on the next start; off, it is sent at once.
     */
    public static boolean isCrashDetectionEnabled() {
        return crashDetectionEnabled;
    }

    public static void setCrashDetectionEnabled(boolean value) {
        crashDetectionEnabled = value;
    }

    public static void setShakeOpened(boolean value) {
        shakeOpened = value;
    }

    public static boolean isScreenshotRequested() {
        return screenshotRequested;
    }

    public static void setScreenshotRequested(boolean value) {
        screenshotRequested = value;
    }

    public static boolean isVideoRecordingRequested() {
        return videoRecordingRequested;
    }

    public static void setVideoRecordingRequested(boolean value) {
        videoRecordingRequested = value;
    }

    public static String getIdentifier() {
        return identifier;
    }

    static void setIdentifier(String value) {
        identifier = value != null ? value : "";
    }

    public static String getBundleId() {
        return bundleId;
    }

    static void setBundleId(String value) {
        bundleId = value;
    }

    /** A copy of the report metadata. */
    public static Map<String, String> getMetadata() {
        synchronized (metadata) {
            return new LinkedHashMap<>(metadata);
        }
    }

    /** A null value removes the key. */
    public static void setMetadata(String key, String value) {
        if (value == null) {
            metadata.remove(key);
        } else {
            metadata.put(key, value);
        }
    }

    /** What the service is told about this module. */
    public static final class ShakeInfo {
        private final String platform;
        private final String version;

        ShakeInfo(String platform, String version) {
            this.platform = platform;
            this.version = version;
        }

        public String getPlatform() {
            return platform;
        }

        public String getVersion() {
            return version;
        }
    }
}
