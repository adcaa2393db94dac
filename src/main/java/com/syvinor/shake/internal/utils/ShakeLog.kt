/*
 * Sends SDK log messages to an optional app log sink from AppRegistry and to Logcat under the tag
 * Shake, and returns Logcat's result where the method has one. The short-named methods delegate to
 * the named levels, and the overloads that take a throwable add its stack trace text to the sink
 * message.
 */
package com.syvinor.shake.internal.utils

import android.util.Log
import com.syvinor.shake.LogLevel
import com.syvinor.shake.internal.AppRegistry

internal object ShakeLog {

    @JvmStatic
    fun d(msg: String): Int = debug(msg)

    @JvmStatic
    fun i(msg: String): Int = info(msg)

    @JvmStatic
    fun e(msg: String): Int = error(msg)

    @JvmStatic
    fun debug(msg: String): Int {
        // The sink is fetched on every call, and when it is null only Logcat gets the message.
        AppRegistry.logSink()?.log(LogLevel.DEBUG, msg)
        return Log.d("Shake", msg)
    }

    @JvmStatic
    fun error(msg: String): Int {
        AppRegistry.logSink()?.log(LogLevel.ERROR, msg)
        return Log.e("Shake", msg)
    }

    @JvmStatic
    fun info(msg: String): Int {
        AppRegistry.logSink()?.log(LogLevel.INFO, msg)
        return Log.i("Shake", msg)
    }

    @JvmStatic
    fun warn(msg: String): Int {
        AppRegistry.logSink()?.log(LogLevel.WARN, msg)
        return Log.w("Shake", msg)
    }

    /**
     * trimIndent strips the raw string's margin, which leaves the message and the stack trace on
     * separate lines, and a null throwable gives an empty trace.
     */
    @JvmStatic
    fun debug(msg: String, throwable: Throwable?): Int {
        // App log
        AppRegistry.logSink()?.log(
            LogLevel.DEBUG,
            """
     $msg
     ${Log.getStackTraceString(throwable)}
     """.trimIndent()
        )

        return Log.d("Shake", msg, throwable)
    }

    @JvmStatic
    fun error(msg: String, throwable: Throwable?): Int {
        // App log
        AppRegistry.logSink()?.log(
            LogLevel.ERROR,
            """
     $msg
     ${Log.getStackTraceString(throwable)}
     """.trimIndent()
        )

        return Log.e("Shake", msg, throwable)
    }

    @JvmStatic
    fun info(msg: String, throwable: Throwable?): Int {
        // App log
        AppRegistry.logSink()?.log(
            LogLevel.INFO,
            """
     $msg
     ${Log.getStackTraceString(throwable)}
     """.trimIndent()
        )

        return Log.i("Shake", msg, throwable)
    }

    @JvmStatic
    fun warn(msg: String, throwable: Throwable?) {
        // App log
        AppRegistry.logSink()?.log(
            LogLevel.ERROR,
            """
     $msg
     ${Log.getStackTraceString(throwable)}
     """.trimIndent()
        )
    }
}
