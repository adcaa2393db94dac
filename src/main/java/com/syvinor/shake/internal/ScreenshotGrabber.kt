package com.syvinor.shake.internal

import android.content.Context
import android.os.Environment
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Watches the device's screenshots folder and reports each new picture, on the main thread, half a
 * second after it appears so that it is written.
 */
class ScreenshotGrabber(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var observer: FileObserver? = null
    private var lastPath: String? = null

    @Suppress("DEPRECATION")
    private fun screenshotsDir(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")

    /** Does nothing when the folder is missing or is already watched. */
    fun startWatching(onScreenshot: (String) -> Unit) {
        if (observer != null) return
        val dir = screenshotsDir()
        if (!dir.isDirectory) return
        val mask = FileObserver.CREATE or FileObserver.CLOSE_WRITE or FileObserver.MOVED_TO
        observer = object : FileObserver(dir, mask) {
            override fun onEvent(event: Int, path: String?) {
                if (path == null || path.startsWith(".")) return
                val file = File(dir, path).absolutePath
                handler.postDelayed({
                    if (file != lastPath) {
                        lastPath = file
                        onScreenshot(file)
                    }
                }, 500)
            }
        }.also { it.startWatching() }
    }

    fun stopWatching() {
        observer?.stopWatching()
        observer = null
    }
}
