/*
 * Holds the report and invocation options as private fields with getters, each starting from the
 * default given here. Only black box, screenshot invocation and activity history have setters, so
 * the other options are read-only through this class and keep these values.
 */
package com.syvinor.shake;

/**
 * Options for every report and for how the report screen opens. Read live by FeatureFlags, so a
 * change takes effect on the next check.
 */
public class ShakeGlobalReportConfiguration {

    /**
     * The getter returns this value unchanged, and nothing in this class sets it.
     */
    private int shakingThreshold = 600;
    private boolean enableBlackBox = false;
    private boolean autoVideoRecording = false;
    private boolean consoleLogsEnabled = false;
    /**
     * Redaction starts on, unlike most options here, so reports are redacted unless it is turned
     * off.
     */
    private boolean sensitiveDataRedactionEnabled = true;
    private boolean invokeShakeOnScreenshot = false;
    private boolean showFloatingReportButton = false;
    private boolean screenshotIncluded = true;
    private boolean enableActivityHistory = false;
    /**
     * Of the three invoke options, only this one starts enabled.
     */
    private boolean invokeShakeOnShakeDeviceEvent = true;
    private boolean invokeShakeOnRightEdgePan = false;

    public int getShakingThreshold() {
        return shakingThreshold;
    }

    public boolean isEnableBlackBox() {
        return enableBlackBox;
    }

    /**
     * Setters only assign the field, so the next read sees the new value.
     */
    public void setEnableBlackBox(boolean enableBlackBox) {
        this.enableBlackBox = enableBlackBox;
    }

    public boolean isAutoVideoRecording() {
        return autoVideoRecording;
    }

    public boolean isConsoleLogsEnabled() {
        return consoleLogsEnabled;
    }

    public boolean isSensitiveDataRedactionEnabled() {
        return sensitiveDataRedactionEnabled;
    }

    public boolean isInvokeShakeOnScreenshot() {
        return invokeShakeOnScreenshot;
    }

    public void setInvokeShakeOnScreenshot(boolean invokeShakeOnScreenshot) {
        this.invokeShakeOnScreenshot = invokeShakeOnScreenshot;
    }

    public boolean isShowFloatingReportButton() {
        return showFloatingReportButton;
    }

    public boolean isScreenshotIncluded() {
        return screenshotIncluded;
    }

    public boolean isEnableActivityHistory() {
        return enableActivityHistory;
    }

    public void setEnableActivityHistory(boolean enableActivityHistory) {
        this.enableActivityHistory = enableActivityHistory;
    }

    public boolean isInvokeShakeOnShakeDeviceEvent() {
        return invokeShakeOnShakeDeviceEvent;
    }

    public boolean isInvokeShakeOnRightEdgePan() {
        return invokeShakeOnRightEdgePan;
    }
}
