/*
 * Builds a support bundle. A device summary is written to info.txt and the log file is copied to
 * logs.txt, both in the app's cache directory, and the two are zipped into the crash zip file
 * named by CrashFiles. The zip's File is returned, or null when zipping throws IOException.
 * info.txt is truncated and rewritten on every call. A failure writing it is only logged, so
 * zipping goes ahead regardless.
 */
package com.syvinor.shake.internal;

import android.content.Context;
import android.util.Log;

import com.syvinor.shake.internal.data.Permission;
import com.syvinor.shake.internal.data.deviceinfo.DeviceInfo;
import com.syvinor.shake.internal.utils.FileUtils;
import com.syvinor.shake.internal.utils.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SupportBundleBuilder {

    private final Context context;
    private final DeviceInfo deviceInfo;

    public SupportBundleBuilder(Context context, DeviceInfo deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    private void copyLogsFile(File to) {
        File from = LogFileProvider.getLogFile(context);
        FileUtils.copyFile(from, to, false);
    }

    public File buildSupportBundle(String packageName) {
        // Computing this path also creates the crashes directory. It needs ShakeSdk's identifier
        // to have at least six characters.
        File crashZipFile = CrashFiles.getCrashZipFile(context, packageName);

        File logs = new File(context.getCacheDir(), "logs.txt");
        File info = new File(context.getCacheDir(), "info.txt");

        // Both files are written before zipping because ZipUtils.zip takes them by path.
        writeDeviceInfoFile(info);
        copyLogsFile(logs);

        try {
            ZipUtils.zip(
                new String[]{info.getAbsolutePath(), logs.getAbsolutePath()},
                crashZipFile.getAbsolutePath()
            );
            return crashZipFile;
        } catch (IOException e) {
            Log.i("Shake", "Could not not zip files");
            // Only IOException becomes null; other exceptions from zipping reach the caller.
            return null;
        }
    }

    private void writeDeviceInfoFile(File fileName) {
        try {
            // FileOutputStream truncates an existing file, so the previous summary is replaced,
            // not appended to.
            FileOutputStream outputStream = new FileOutputStream(fileName);
            OutputStreamWriter writer = new OutputStreamWriter(outputStream);
            writer.append(buildDeviceInfoText());
            // Closing the writer flushes its buffered characters into the stream. Without this,
            // the text may never reach the file.
            writer.close();
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Sizes are printed with an MB suffix, for example "Available Memory: 512MB". After that comes
     * one line per permission, giving its name and state separated by a space. An empty list
     * leaves only the header line.
     */
    private StringBuilder buildDeviceInfoText() {
        StringBuilder deviceInfoString = new StringBuilder();

        deviceInfoString.append("DEVICE INFO\n");
        deviceInfoString.append("Application ID: ").append(deviceInfo.getPackageName()).append("\n");
        deviceInfoString.append("Device: ").append(deviceInfo.getDevice()).append("\n");
        deviceInfoString.append("Locale: ").append(deviceInfo.getLocale()).append("\n");
        deviceInfoString.append("Network type: ").append(deviceInfo.getNetworkType()).append("\n");
        deviceInfoString.append("Os Version: ").append(deviceInfo.getOSVersion()).append("\n");
        deviceInfoString.append("Screen Width: ").append(deviceInfo.getScreenWidth()).append("\n");
        deviceInfoString.append("Screen Height: ").append(deviceInfo.getScreenHeight()).append("\n");
        deviceInfoString.append("Available Memory: ").append(deviceInfo.getAvailableMemory()).append("MB\n");
        deviceInfoString.append("Used Memory: ").append(deviceInfo.getUsedMemory()).append("MB\n");
        deviceInfoString.append("Available Disk Space: ").append(deviceInfo.getAvailableDiskSpace()).append("MB\n");
        deviceInfoString.append("Used Disk Space: ").append(deviceInfo.getUsedDiskSpace()).append("MB\n");
        deviceInfoString.append("Used App Memory: ").append(deviceInfo.getAppUsedMemory()).append("MB\n");
        deviceInfoString.append("Permissions: ").append("\n");

        for (Permission permission : deviceInfo.getPermissions()) {
            deviceInfoString.append(permission.getName()).append(" ");
            deviceInfoString.append(permission.getState()).append("\n");
        }

        return deviceInfoString;
    }
}
