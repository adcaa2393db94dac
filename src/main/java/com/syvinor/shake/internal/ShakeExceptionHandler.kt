package com.syvinor.shake.internal

/**
 * The process's uncaught exception handler: tells the listener first, then hands the crash on to
 * the handler that was installed before.
 */
class ShakeExceptionHandler : Thread.UncaughtExceptionHandler {
    private var listener: UncaughtExceptionListener? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun setListener(listener: UncaughtExceptionListener?) {
        this.listener = listener
    }

    fun setDefaultHandler(handler: Thread.UncaughtExceptionHandler?) {
        defaultHandler = handler
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            listener?.uncaughtException(thread, throwable)
        } finally {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
