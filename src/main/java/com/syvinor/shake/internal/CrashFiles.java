/*
 * Finds the crashes directory under the app's internal files directory and names the zip kept
 * there from the package name, two device identifiers and a fixed SDK label.
 */
package com.syvinor.shake.internal;

import android.content.Context;

import com.syvinor.shake.internal.utils.DeviceUtils;

import java.io.File;

public class CrashFiles {

    public static File getCrashesDir(Context context) {
        File dir = new File(context.getFilesDir(), "crashes");
        dir.mkdir();
        return dir;
    }

    public static File getCrashZipFile(Context context, String packageName) {
        File crashesDir = getCrashesDir(context);
        String zipName = buildCrashZipName(packageName);
        return new File(crashesDir, zipName);
    }

    private static String buildCrashZipName(String packageName) {
        String osName = "Android";
        String sdkVersion = "15.0.2";
        // ShakeSdk.getIdentifier() must return at least six characters, or substring throws. A
        // resulting name looks like Android-com.example.app-<first
        // six>-<androidId>-SDK-<version>.zip.
        String modelHash = ShakeSdk.getIdentifier().substring(0, 6);
        String androidId = DeviceUtils.getAndroidId();

        StringBuilder sb = new StringBuilder();
        sb.append(osName);
        sb.append("-");
        sb.append(packageName);
        sb.append("-");
        sb.append(modelHash);
        sb.append("-");
        sb.append(androidId);
        sb.append("-SDK-");
        sb.append(sdkVersion);
        sb.append(".zip");
        return sb.toString();
    }
}
