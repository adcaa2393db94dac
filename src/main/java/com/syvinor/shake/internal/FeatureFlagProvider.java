/*
 * Yes-or-no answers about what the module may do, one method per setting, none taking arguments.
 */
package com.syvinor.shake.internal;

/**
 * What the module may do right now; FeatureFlags reads it from ShakeSdk on every call.
 */
public interface FeatureFlagProvider {
    boolean isEnabled();

    boolean isBlackBoxEnabled();

    boolean canInvoke();

    boolean isAutoVideoRecordingEnabled();

    boolean isConsoleLogsEnabled();

    boolean isShakeScreenShown();

    boolean isSensitiveDataRedactionEnabled();

    boolean isInvokeOnScreenshotEnabled();

    boolean isChatScreenShown();

    boolean isFloatingReportButtonShown();

    /**
     * AppState.invoke captures the screen only when this is true and no screenshot path was given.
     */
    boolean isScreenshotIncluded();

    boolean isActivityHistoryEnabled();

    boolean isNetworkTrackingEnabled();

    boolean isHomeScreenShown();

    boolean isUserRegistered();

    boolean isCrashReportingEnabled();

    boolean isCrashDetectionEnabled();

    boolean isInvokeOnShakeEnabled();

    boolean isInvokeOnRightEdgePanEnabled();
}
