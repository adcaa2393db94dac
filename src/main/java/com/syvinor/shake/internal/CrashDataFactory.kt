/*
 * Builds CrashData on the thread that crashed. Its entry comes first, flagged true, with the
 * printed trace and the exception's frames.
 */
package com.syvinor.shake.internal

import android.util.Log
import com.syvinor.shake.internal.data.crash.CrashData
import com.syvinor.shake.internal.data.crash.CrashThread

/**
 * The crashed thread with the exception's full trace, then every other live thread's stack.
 */
class CrashDataFactory {
    fun create(throwable: Throwable): CrashData {
        val current = Thread.currentThread()
        val threads = ArrayList<CrashThread>()
        threads.add(
            CrashThread(current.name, true, Log.getStackTraceString(throwable), throwable.stackTrace.map { it.toString() })
        )
        for ((thread, frames) in Thread.getAllStackTraces()) {
            // getAllStackTraces includes the current thread, which already has its entry.
            if (thread === current) continue
            threads.add(CrashThread(thread.name, false, null, frames.map { it.toString() }))
        }
        return CrashData(threads)
    }
}
