/*
 * Receives the thread and throwable of an uncaught exception.
 */
package com.syvinor.shake.internal

fun interface UncaughtExceptionListener {
    fun uncaughtException(thread: Thread, throwable: Throwable)
}
