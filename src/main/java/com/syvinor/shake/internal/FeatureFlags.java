/*
 * Answers each feature question by reading ShakeSdk state and configuration on every call, caching
 * nothing, so answers follow starts, pauses and configuration changes at once. Most checks require
 * ShakeSdk.isStarted(). Because && short-circuits, getConfiguration() is then only reached once
 * the SDK is started.
 */
package com.syvinor.shake.internal;

public class FeatureFlags implements FeatureFlagProvider {

    @Override
    public boolean isEnabled() {
        return ShakeSdk.isStarted();
    }

    @Override
    public boolean isBlackBoxEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isEnableBlackBox());
    }

    @Override
    public boolean canInvoke() {
        // For example, a started SDK that is not paused but has the report screen open gives
        // false. An open chat or home screen alone does not block invocation.
        return (
            ShakeSdk.isStarted() &&
            !ShakeSdk.isPaused() &&
            !ShakeSdk.isReportScreenShown()
        );
    }

    @Override
    public boolean isAutoVideoRecordingEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isAutoVideoRecording());
    }

    @Override
    public boolean isConsoleLogsEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isConsoleLogsEnabled());
    }

    @Override
    public boolean isShakeScreenShown() {
        // This method has no isStarted check. It calls ShakeSdk directly rather than this class's
        // isChatScreenShown and isHomeScreenShown, which do require a started SDK.
        return (ShakeSdk.isReportScreenShown() || ShakeSdk.isChatScreenShown() || ShakeSdk.isHomeScreenShown());
    }

    @Override
    public boolean isSensitiveDataRedactionEnabled() {
        return (
            ShakeSdk.isStarted() &&
            ShakeSdk.getConfiguration().isSensitiveDataRedactionEnabled()
        );
    }

    @Override
    public boolean isInvokeOnScreenshotEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isInvokeShakeOnScreenshot());
    }

    @Override
    public boolean isChatScreenShown() {
        return (ShakeSdk.isStarted() && ShakeSdk.isChatScreenShown());
    }

    @Override
    public boolean isFloatingReportButtonShown() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isShowFloatingReportButton());
    }

    @Override
    public boolean isScreenshotIncluded() {
        // This method also skips the isStarted check, so getConfiguration() is called in every
        // state. The answer depends on what getConfiguration() returns before start.
        return ShakeSdk.getConfiguration().isScreenshotIncluded();
    }

    @Override
    public boolean isActivityHistoryEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isEnableActivityHistory());
    }

    @Override
    public boolean isNetworkTrackingEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.isNetworkTrackingEnabled());
    }

    @Override
    public boolean isHomeScreenShown() {
        return (ShakeSdk.isStarted() && ShakeSdk.isHomeScreenShown());
    }

    @Override
    public boolean isUserRegistered() {
        // The result is the same as the other order. However, isUserRegistered is evaluated first
        // and runs even when the SDK is not started.
        return (ShakeSdk.isUserRegistered() && ShakeSdk.isStarted());
    }

    @Override
    public boolean isCrashReportingEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.isCrashReportingEnabled());
    }

    @Override
    public boolean isCrashDetectionEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.isCrashDetectionEnabled());
    }

    @Override
    public boolean isInvokeOnShakeEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isInvokeShakeOnShakeDeviceEvent());
    }

    @Override
    public boolean isInvokeOnRightEdgePanEnabled() {
        return (ShakeSdk.isStarted() && ShakeSdk.getConfiguration().isInvokeShakeOnRightEdgePan());
    }
}
