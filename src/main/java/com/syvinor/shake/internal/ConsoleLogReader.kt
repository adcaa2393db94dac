/*
 * Dumps the Logcat buffer for this process id once, with errors merged into the output, and keeps
 * the last 1000 lines. Each line is stamped with the read time, not its own time.
 */
package com.syvinor.shake.internal

import android.os.Process
import com.syvinor.shake.internal.data.ConsoleLogEvent
import com.syvinor.shake.internal.utils.TimeUtils

/**
 * Reads this process's Logcat lines (the newest 1000).
 */
class ConsoleLogReader {
    fun readLogs(): List<ConsoleLogEvent> {
        val process = ProcessBuilder("logcat", "-d", "-v", "time", "--pid=${Process.myPid()}")
            .redirectErrorStream(true)
            .start()
        val lines = process.inputStream.bufferedReader().use { it.readLines() }
        process.waitFor()
        val timestamp = TimeUtils.now()
        return lines.takeLast(1000).map { ConsoleLogEvent(it, timestamp) }
    }
}
