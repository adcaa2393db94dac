package com.syvinor.shake.internal

import android.app.Activity
import com.syvinor.shake.internal.utils.BitmapSaver
import com.syvinor.shake.internal.utils.ShakeLog
import java.io.File

internal class ScreenshotTaker(
    private val filesProvider: FilesProvider,
    private val screenshotObfuscator: ScreenshotObfuscator,
) {

    /**
     * Failures are logged, not thrown: the path is returned even if capture or saving failed, and
     * keeps its initial value if no path was created.
     */
    fun takeScreenshot(activity: Activity?): String {
        var path = ""
        try {
            // Create path where screenshot will be saved
            path = filesProvider.createScreenshotPath()
            val bitmap = ScreenCapture.capture(activity)

            screenshotObfuscator.obfuscate(bitmap)
            BitmapSaver.saveBitmap(bitmap, File(path), 80)
        } catch (e: Exception) {
            ShakeLog.error("Taking screenshot failed.", e)
        }

        return path
    }

}
