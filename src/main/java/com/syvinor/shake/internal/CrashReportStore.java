/*
 * Hands crash reports to ReportSerializer to write into the app's private crash directory, and
 * reads them back from report.object there. A video.mp4 path sits beside that file, and a
 * sendVideo flag is kept in preferences. Loading deletes the file after reading it, so a saved
 * report is returned once. Each file method logs and swallows its own failure, returning null or
 * false instead of throwing.
 */
package com.syvinor.shake.internal;

import android.content.Context;

import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.utils.PreferencesUtils;
import com.syvinor.shake.internal.utils.ShakeLog;

import java.io.File;

public class CrashReportStore {

    private final Context context;
    private final ReportSerializer reportSerializer;

    public CrashReportStore(Context context, ReportSerializer reportSerializer) {
        this.context = context;
        this.reportSerializer = reportSerializer;
    }

    public void saveCrashReport(ShakeReport report) {
        try {
            reportSerializer.writeReport(report, getCrashDir());
        } catch (Exception e) {
            ShakeLog.error("Failed to set crash report.");
        }
    }

    public void deleteCrashFile() {
        try {
            File file = getCrashFile();
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to delete crash file", e);
        }
    }

    public File getRecordingFile() {
        try {
            return new File(getCrashDir(), "video.mp4");
        } catch (Exception e) {
            ShakeLog.error("Failed to get recording file.", e);
        }
        return null;
    }

    public File getCrashDir() {
        File crashDir = null;
        try {
            // Context.getDir creates the directory, named with an app_ prefix, when it does not
            // exist. If this throws, null is returned after logging.
            crashDir = context.getDir("crash", Context.MODE_PRIVATE);
            crashDir.mkdirs();
        } catch (Exception e) {
            ShakeLog.error("Failed to get crash dir.", e);
        }
        return crashDir;
    }

    public File getCrashFile() {
        try {
            return new File(getCrashDir(), "report.object");
        } catch (Exception e) {
            ShakeLog.error("Failed to get crash file.", e);
        }
        return null;
    }

    public ShakeReport loadCrashReport() {
        ShakeReport report = null;
        try {
            report = reportSerializer.readReport(getCrashFile());
            // Deletion runs only after readReport returns. A failed read therefore keeps the file
            // for a later attempt, and hasCrashReport stays true.
            deleteCrashFile();
        } catch (Exception e) {
            ShakeLog.error("Failed to set crash report.");
        }
        return report;
    }

    /**
     * This reads the flag that CrashReporter writes after saving a fatal report. What a key that
     * was never written yields depends on PreferencesUtils.
     */
    public boolean getSendVideo() {
        return PreferencesUtils.getBoolean(context, "sendVideo");
    }

    public boolean hasCrashReport() {
        try {
            return getCrashFile().exists();
        } catch (Exception e) {
            ShakeLog.error("Failed to check crash presence.", e);
            return false;
        }
    }

    public void setSendVideo(boolean sendVideo) {
        PreferencesUtils.putBoolean(context, "sendVideo", sendVideo);
    }
}
