package com.syvinor.shake.internal

import android.content.Context
import java.io.File

internal object LogFileProvider {
    /** The module's own log file (written by LogSink, zipped by SupportBundleBuilder). */
    @JvmStatic
    fun getLogFile(context: Context): File = File(context.filesDir, "shake_log.txt")
}
