/*
 * Gives paths under the app's internal files directory. The attachments and screenshots
 * directories are created when asked for; the editing one is not.
 */
package com.syvinor.shake.internal

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where the module keeps screenshots, attached files and the copies being annotated.
 */
class FilesProvider(private val context: Context) {
    fun getEditingDirectory(): File = File(context.filesDir, "shake_editing")

    fun getAttachmentsDirectory(): File = File(context.filesDir, "shake_attachments").apply { mkdirs() }

    fun createScreenshotPath(): String {
        val dir = File(context.filesDir, "shake_screenshots").apply { mkdirs() }
        // Stamped to the millisecond with US digits, so two names can match only within the same
        // millisecond.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(dir, "screenshot_$stamp.jpg").absolutePath
    }
}
