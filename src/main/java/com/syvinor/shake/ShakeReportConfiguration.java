package com.syvinor.shake;

/**
 * What a silent report carries; SilentReportTask reads the fields directly.
 */
public class ShakeReportConfiguration {
    public boolean screenshot = true;
    public boolean blackBoxData = true;
    public boolean activityHistoryData = true;
    public boolean showReportSentMessage = false;
}
