// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.logs

import android.util.Log

/** Heap's log, written to logcat under the tag Heap. */
object HeapLogger {
    private const val TAG = "Heap"

    fun trace(message: String) {
        Log.v(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun warn(message: String, source: String, throwable: Throwable) {
        Log.w(TAG, "[$source] $message", throwable)
    }
}
