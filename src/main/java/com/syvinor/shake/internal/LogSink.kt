package com.syvinor.shake.internal

import com.syvinor.shake.LogLevel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends the module's log lines to a file. Past 512 KB the file starts over, keeping the newer
 * half.
 */
class LogSink(private val file: File) {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Synchronized
    fun log(level: LogLevel, message: String) {
        try {
            if (file.length() > 512 * 1024) {
                val text = file.readText()
                file.writeText(text.substring(text.length / 2))
            }
            file.appendText("${format.format(Date())} ${level.name} $message\n")
        } catch (e: Exception) {
            // The log file is best effort; Logcat still has the line.
        }
    }
}
